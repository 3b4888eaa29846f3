/*
 * Builds an MVIKotlin store for a change-password screen, with an executor, a reducer and a
 * bootstrapper. The executor turns each field-edit intent into a message that the reducer copies
 * into the immutable state. A submit intent launches a coroutine that sets Loading, calls the use
 * case, and maps the response status and code to a result status. A code of 0 also publishes a
 * submit label. Back clicks only publish a label and leave the state unchanged.
 */
package presentation.decompose.edit_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.arkivanov.mvikotlin.core.store.StoreFactory
import domain.models.ChangePassword
import domain.usecase.changePassword.ChangePasswordUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.decompose.edit_screen.store.EditStore.State.EditScreenResultStatus
import presentation.decompose.edit_screen.store.EditStore.State.EditScreenResultStatus.Error
import presentation.decompose.edit_screen.store.EditStore.State.EditScreenResultStatus.Loading
import presentation.decompose.edit_screen.store.EditStore.State.EditScreenResultStatus.Success
import util.response.Status

/**
 * The store factory and the password use case are supplied through constructor injection, so one
 * factory can build many stores that share the same use case.
 */
class EditStoreFactory
@Inject
constructor(
    private val storeFactory: StoreFactory,
    private val changePasswordUseCase: ChangePasswordUseCase,
) {

    // Each call builds a new store whose Store members all delegate to the MVIKotlin factory
    // result. The executor is created per store through the constructor reference, and the
    // stateless reducer object is shared.
    fun create(): EditStore =
        object : EditStore,
            Store<EditStore.Intent, EditStore.State, EditStore.Label> by storeFactory.create<EditStore.Intent, Action, Msg, EditStore.State, EditStore.Label>(
                name = "EditStoreFactory",
                initialState = EditStore.State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl,
            ) {}

    // Messages are the only way the executor can change state. The reducer maps each one to a copy
    // of the state with specific fields replaced.
    sealed interface Msg {

        data class OnNewPassword(
            val newPassword: String,
        ) : Msg

        data class OnRepeatNewPassword(
            val repeatNewPassword: String,
        ) : Msg

        data class OnOldPassword(
            val oldPassword: String,
        ) : Msg

        data class ResultStatusChanged(
            val resultStatus: EditScreenResultStatus,
        ) : Msg

        data class OnPasswordChanged(
            val newPassword: String,
            val oldPassword: String
        ) : Msg
    }

    // Declared inner so it can reach the factory's submitGrant and, through it, the injected use
    // case.
    inner class ExecutorImpl : CoroutineExecutor<EditStore.Intent, Action, EditStore.State, Msg, EditStore.Label>() {

        override fun executeIntent(
            intent: EditStore.Intent
        ) {
            when (intent) {
                EditStore.Intent.OnBackClick -> publish(EditStore.Label.OnBackClick)
                is EditStore.Intent.OnSubmitChangePassword -> scope.launch {
                    submitGrant(
                        newPassword = intent.newPassword,
                        oldPassword = intent.oldPassword,
                        ::dispatch,
                        ::publish
                    )
                }

                is EditStore.Intent.OnNewPassword ->
                    dispatch(
                        Msg.OnNewPassword(
                            newPassword = intent.newPassword,
                        ),
                    )

                is EditStore.Intent.OnOldPassword ->
                    dispatch(
                        Msg.OnOldPassword(
                            oldPassword = intent.oldPassword,
                        ),
                    )

                is EditStore.Intent.OnRepeatNewPassword ->
                    dispatch(
                        Msg.OnRepeatNewPassword(
                            repeatNewPassword = intent.repeatNewPassword,
                        ),
                    )
            }
        }

        override fun executeAction(
            action: Action
        ) {
            when (action) {
                is Action.OnPasswordChanged -> dispatch(Msg.OnPasswordChanged(
                    newPassword = action.oldPassword,
                    oldPassword = action.newPassword
                ))
            }
        }
    }

    // Suspends for the duration of the use-case call. State moves Loading, then to a Success or
    // Error status. If a request is cancelled mid-call, the state is left at Loading.
    suspend fun submitGrant(
        newPassword: String,
        oldPassword: String,
        dispatch: (Msg) -> Unit,
        publish: (EditStore.Label) -> Unit,
    ) {
        dispatch(Msg.ResultStatusChanged(Loading))
        val changePassword = ChangePassword(
            newPassword = newPassword,
            oldPassword = oldPassword
        )
        val response = changePasswordUseCase(changePassword)
        // A successful response with no data counts as code 0, so it is treated as a full success
        // and publishes the submit label.
        val code = response.data?.code ?: 0
        when (response.status) {
            Status.SUCCESS -> {
                when (code) {
                    0 -> {
                        // The label is published before the state switches to Success, so label
                        // collectors see it while the state still reads Loading.
                        publish(EditStore.Label.OnSubmit)
                        dispatch(Msg.ResultStatusChanged(Success(code = 0)))
                    }

                    // These codes additionally report the matching error description
                    6,
                    9,
                    -> {
                        // Codes not listed in CheckError fall back to UNKNOWN_ERROR rather than
                        // failing.
                        val error = CheckError.entries.find { it.code == code } ?: CheckError.UNKNOWN_ERROR
                        // Both statuses go through the reducer in order, and each replaces
                        // resultStatus. For example, code 6 briefly sets Success(code = 6) and
                        // then ends as Error carrying the matching description.
                        dispatch(Msg.ResultStatusChanged(Success(code = code)))
                        dispatch(
                            Msg.ResultStatusChanged(
                                Error(Throwable(error.description)),
                            ),
                        )

                    }
                    else -> {
                        // Any other nonzero code is kept as Success with that code and no error
                        // message. The caller must inspect the code to tell it apart from code 0.
                        dispatch(Msg.ResultStatusChanged(Success(code = code)))
                    }
                }
            }
            else ->
                dispatch(
                    Msg.ResultStatusChanged(
                        Error(Throwable("Ошибка во время выполнения запроса")),
                    ),
                )
        }
    }

    // A pure function of state and message. ResultStatusChanged overwrites the previous status
    // outright, so only the last dispatched status persists.
    private object ReducerImpl : Reducer<EditStore.State, Msg> {

        override fun EditStore.State.reduce(msg: Msg) =
            when (msg) {
                is Msg.OnNewPassword ->
                    copy(
                        newPassword = msg.newPassword,
                    )

                is Msg.OnOldPassword ->
                    copy(
                        oldPassword = msg.oldPassword,
                    )

                is Msg.OnRepeatNewPassword ->
                    copy(
                        repeatNewPassword = msg.repeatNewPassword,
                    )

                is Msg.ResultStatusChanged ->
                    copy(
                        resultStatus = msg.resultStatus,
                    )

                is Msg.OnPasswordChanged ->
                    copy(
                        oldPassword = msg.oldPassword,
                        newPassword = msg.newPassword,
                    )
            }
    }

    // Actions are inputs the executor receives from the bootstrapper, handled separately from user
    // intents.
    sealed interface Action {

        data class OnPasswordChanged(
            val newPassword: String,
            val oldPassword: String,
        ) : Action
    }

    // invoke dispatches nothing, so the store starts with the default State and receives no
    // startup Action.
    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
        }
    }
}
