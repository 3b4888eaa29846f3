/*
 * Builds the MVIKotlin store behind the profile screen. When the store starts, the bootstrapper
 * loads the profile and sends actions to the executor. The executor turns those actions and user
 * intents into messages, and the reducer folds each message into a new State. Navigation goes out
 * as labels. Submitting the form and confirming a new email run as coroutines in the executor's
 * scope and report progress through the result status: Loading first, then Default or Error. After
 * an email submit, a collector held in one job copies the stored email back into the state.
 */
package presentation.decompose.profile.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.models.ProfileInfo
import domain.models.UpdateProfileInfo
import domain.usecase.profileInfo.ProfileInfoUseCase
import domain.usecase.send_email.SendEmailUseCase
import domain.usecase.updateProfileInfo.UpdateProfileInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import presentation.decompose.profile.store.ProfileStore.Intent
import presentation.decompose.profile.store.ProfileStore.Label
import presentation.decompose.profile.store.ProfileStore.State
import util.response.Status

class ProfileStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val profileInfoUseCase: ProfileInfoUseCase,
    private val updateProfileInfoUseCase: UpdateProfileInfoUseCase,
    private val sendEmailUseCase: SendEmailUseCase,
    private val dataStoreHelper: DataStoreHelper
) {

    /**
     * Each call builds a new store. The anonymous object delegates every Store member to the store
     * built by the injected factory, which lets it be returned as a ProfileStore. The executor
     * lambda gives the store its own ExecutorImpl, so emailJob belongs to that store alone.
     */
    fun create(): ProfileStore =
        object : ProfileStore, Store<Intent, State, Label> by storeFactory.create(
            name = "ProfileStoreFactory",
            initialState = State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl
        ) {}

    /**
     * Actions come only from the bootstrapper. executeAction passes each one straight through as
     * the Msg of the same shape.
     */
    private sealed interface Action {
        data class OnProfileInfoChanged(
            val profile: ProfileInfo,
        ) : Action
        data class ResultStatusChanged(val resultStatus: State.ProfileResultStatus) : Action
    }

    /**
     * Msg is not private because the public submitGrant and submitProfileInfo take a dispatch
     * function for it.
     */
    sealed interface Msg {
        data class OnProfileInfoChanged(
            val profile: ProfileInfo,
        ) : Msg
        data class SubscribeChanged(val isChecked: Boolean) : Msg
        data class ResultStatusChanged(val resultStatus: State.ProfileResultStatus) : Msg
        data class OnEmailChanged(val email: String) : Msg
        data class OnPhoneChanged(val phoneNumber: String) : Msg
        data class OnBirthdayChanged(val birthday: String) : Msg
        data class OnSexChanged(val sex: Boolean) : Msg
    }

    /**
     * Sets Loading before the request starts. On success without data or without a profile, the
     * status is an error; on failure without a throwable, it stays Loading.
     */
    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Dispatched before the coroutine is launched, so Loading is sent ahead of the
            // request.
            dispatch(Action.ResultStatusChanged(State.ProfileResultStatus.Loading))
            scope.launch {
               val model = profileInfoUseCase()
                if (model.status == Status.SUCCESS) {
                    model.data?.let {
                        // The inner let yields null when resultProfileInfo is null. That makes the
                        // outer let null and triggers the elvis error below. When the profile is
                        // present, dispatch returns Unit and the error branch is skipped.
                        it.resultProfileInfo?.let { profile ->
                            dispatch(Action.OnProfileInfoChanged(profile))
                            dispatch(Action.ResultStatusChanged(State.ProfileResultStatus.Default))
                        }
                    } ?: dispatch(Action.ResultStatusChanged(State.ProfileResultStatus.Error(IllegalStateException("Profile info is missing"))))
                } else {
                    model.errorThrowable?.let {
                        dispatch(Action.ResultStatusChanged(State.ProfileResultStatus.Error(it)))
                    }
                }
            }
        }
    }

    private inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        /**
         * Holds the running collector of the stored email so that a later submit can cancel it. It
         * is null until the first OnSubmitNewEmail.
         */
        private var emailJob: Job? = null

        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.OnBackClick -> {publish(Label.OnBackClick)}
                Intent.OnEditClick -> {publish(Label.OnEditClick)}
                is Intent.OnProfileInfoChanged -> {
                    val profile = intent.profile
                    // The state is read before the profile message, so the phone and email
                    // dispatched next are the values held before it. They overwrite the profile's
                    // values, and the birthday is written back unchanged. For example, a state
                    // phone of "1" and a profile phone of "2" end with phone "1".
                    val state = state()
                    dispatch(Msg.OnProfileInfoChanged(profile))
                    dispatch(Msg.OnPhoneChanged(state.phoneNumber))
                    dispatch(Msg.OnEmailChanged(state.email))
                    dispatch(Msg.OnBirthdayChanged(state.birthday))
                }
                is Intent.OnSubscribeChanged -> {
                    dispatch(Msg.SubscribeChanged(intent.isChecked))
                }
                is Intent.OnSubmitProfile -> {
                    scope.launch {
                        // Every field is read from state() when the coroutine runs, not when the
                        // intent arrived. The birthday sent is profileInfo.birthDate when that is
                        // non-empty. Otherwise, including when no profile is loaded, the state's
                        // birthday is sent.
                        submitProfileInfo(
                            state().email, state().phoneNumber, state().sex,
                            state().profileInfo?.birthDate?.takeIf { it.isNotEmpty() }
                                ?: state().birthday,
                            state().firstName, state().lastName, state().middleName,
                            state().subscribeChecked,
                            ::dispatch, ::publish
                        )
                    }
                }
                is Intent.OnSubmitNewEmail -> {
                    scope.launch {
                        // Suspends until the request and its status updates finish. Only then is
                        // the email saved and collected, and this happens whatever the request's
                        // outcome.
                        submitGrant(state().email, ::dispatch)
                        // Runs in its own coroutine so collecting the stored email does not hold
                        // up the outer one. Every emitted value overwrites the email in the state
                        // while the scope is alive. A new submit replaces the previous collector.
                        emailJob?.cancel()
                        emailJob = scope.launch {
                            dataStoreHelper.setEmail(state().email)
                            dataStoreHelper.getEmail().collect { dispatch(Msg.OnEmailChanged(it)) }
                        }
                    }
                }
                is Intent.OnEmailChanged -> {
                    dispatch(Msg.OnEmailChanged(intent.email))
                }
                is Intent.OnPhoneChanged -> {
                    dispatch(Msg.OnPhoneChanged(intent.phoneNumber))
                }
                is Intent.OnBirthdayChanged -> {
                    dispatch(Msg.OnBirthdayChanged(intent.birthday))
                }
                is Intent.OnSexChanged -> {
                    dispatch(Msg.OnSexChanged(intent.sex))
                }
            }
        }

        override fun executeAction(action: Action) {
            when (action) {
                is Action.OnProfileInfoChanged -> {
                    dispatch(Msg.OnProfileInfoChanged(action.profile))
                }

                is Action.ResultStatusChanged -> {
                    dispatch(Msg.ResultStatusChanged(action.resultStatus))
                }
            }
        }
    }

    /**
     * Every message except OnProfileInfoChanged changes exactly one field. Only
     * ResultStatusChanged touches resultStatus.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State = when (msg) {
            is Msg.OnProfileInfoChanged -> {
                val profile = msg.profile
                // Birthday is not taken from the profile. Sex and subscribeChecked start from the
                // saved values, since they are what submit sends.
                copy(
                    phoneNumber = profile.phoneNumber,
                    email = profile.email,
                    lastName = profile.lastName,
                    firstName = profile.firstName,
                    middleName = profile.middleName,
                    notificationsEnabled = profile.notificationsEnabled,
                    subscribeChecked = profile.notificationsEnabled,
                    sex = profile.sex ?: sex,
                    profileInfo = profile
                )
            }
            is Msg.ResultStatusChanged -> copy(resultStatus = msg.resultStatus)
            is Msg.OnBirthdayChanged -> copy(birthday = msg.birthday)
            is Msg.OnEmailChanged -> copy(email = msg.email)
            is Msg.OnPhoneChanged -> copy(phoneNumber = msg.phoneNumber)
            is Msg.SubscribeChanged -> copy(subscribeChecked = msg.isChecked)
            is Msg.OnSexChanged -> copy(sex = msg.sex)
        }
    }

    /** Апи запрос на подтверждение изменение почты. */
    suspend fun submitGrant(
        email: String, dispatch: (Msg) -> Unit
    ) {
        // Loading is set before the request. Success resets the status to Default, while a failure
        // without a throwable leaves it at Loading.
        dispatch(Msg.ResultStatusChanged(State.ProfileResultStatus.Loading))
        val model = sendEmailUseCase(email)
        if (model.status == Status.SUCCESS) {
            dispatch(Msg.ResultStatusChanged(State.ProfileResultStatus.Default))
        } else {
            model.errorThrowable?.let { dispatch(Msg.ResultStatusChanged(State.ProfileResultStatus.Error(it))) }
        }
    }

    /** Апи запрос на сохранение данных профиля. */
    suspend fun submitProfileInfo(
        email: String, phoneNumber: String, sex: Boolean, birthday: String,
        firstName: String, lastName: String, middleName: String, isChecked: Boolean, dispatch: (Msg) -> Unit,
        publish: (Label) -> Unit
    ) {
        // The status shows Loading while the update request is in flight.
        dispatch(Msg.ResultStatusChanged(State.ProfileResultStatus.Loading))
        // isChecked goes out as notificationsEnabled, and the birthday string is sent as
        // birthDateFormatted exactly as chosen by the caller.
        val info = UpdateProfileInfo(
            email = email, phoneNumber = phoneNumber, sex = sex, notificationsEnabled = isChecked,
            birthDateFormatted = birthday, firstName = firstName, lastName = lastName, middleName = middleName
        )
        val model = updateProfileInfoUseCase(info)
        if (model.status == Status.SUCCESS) {
            // On success the status stays at Loading and the state is not updated. The screen is
            // sent the same label as the back button.
            publish(Label.OnBackClick)
        } else {
            // A failure without a throwable leaves Loading in place.
            model.errorThrowable?.let {
                dispatch(Msg.ResultStatusChanged(State.ProfileResultStatus.Error(it)))
            }
        }
    }
}
