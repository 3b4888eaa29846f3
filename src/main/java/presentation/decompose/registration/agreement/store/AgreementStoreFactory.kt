/*
 * Runs the agreement step of registration as an MVIKotlin store built on the shared StoreFactory.
 * User intents enter the executor, which either publishes navigation labels or dispatches messages
 * that the reducer folds into State. Pressing next submits the user info held in the facade to the
 * registration use case, and link clicks fetch the rules and policy URLs to open in a browser. The
 * executor keeps ResultStatus and the dialog flag in step with these calls so the screen can show
 * loading, result codes or errors.
 */
package presentation.decompose.registration.agreement.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.lanlaria.common_info.domain.usecase.get_rules_and_policy.GetRulesAndPolicyUseCase
import domain.usecase.registration.RegistrationUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.decompose.registration.agreement.store.AgreementStore.Intent
import presentation.decompose.registration.agreement.store.AgreementStore.Label
import presentation.decompose.registration.agreement.store.AgreementStore.Message
import presentation.decompose.registration.agreement.store.AgreementStore.State
import presentation.decompose.registration.agreement.store.AgreementStore.State.ResultStatus
import presentation.facade.UserInfoFacade
import presentation.mapper.toRegistration
import presentation.model.LinkTypeModel
import util.response.handleResponse
import util.response.Status

class AgreementStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val userInfoFacade: UserInfoFacade,
    private val registrationUseCase: RegistrationUseCase,
    private val getRulesAndPolicyUseCase: GetRulesAndPolicyUseCase
) {
    /**
     * Each call builds a new store with a fresh default State, delegating every Store member to
     * the created instance.
     */
    fun create(): AgreementStore =
        object : AgreementStore, Store<Intent, State, Label> by storeFactory.create(
            name = TRADING_POINT_STORE_NAME,
            initialState = State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl
        ) {}

    private interface Action

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
        }
    }

    /**
     * Network work runs inside the executor's coroutine scope; the suspend helpers get publish and
     * dispatch as callbacks because they live on the factory, not the executor.
     */
    private inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Message, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.OnBackClick -> publish(Label.BackClick)
                is Intent.OnAgreeRulesChanged -> dispatch(Message.AgreeRulesChanged(isChecked = intent.isChecked))
                is Intent.OnAgreePrivacyPolicyChanged -> dispatch(Message.AgreePrivacyPolicyChanged(isChecked = intent.isChecked))
                is Intent.OnNextClick -> {
                    // Both the rules and the privacy policy boxes must be checked; otherwise only
                    // the dialog is shown and nothing is sent.
                    if (state().agreeChecked && state().consentChecked) {
                        scope.launch { submitUserData(::publish, ::dispatch) }
                    } else dispatch(Message.ShowDialog)
                }

                is Intent.OnSubscribeChanged -> {
                    // Local state changes before the facade is told, so the checkbox reflects the
                    // tap even if the facade update does something slow.
                    dispatch(Message.SubscribeChanged(isSubscribeChecked = intent.isSubscribeChecked))
                    userInfoFacade.updateSubscribe(intent.isSubscribeChecked)
                }

                is Intent.OnClickHideErrorDialog -> {
                    // Status goes back to Default before the dialog closes, so a reopened dialog
                    // does not show the old code or error.
                    dispatch(Message.ResultStatusChanged(ResultStatus.Default))
                    dispatch(Message.HideDialog)
                }

                // Closes the browser and clears the link, so a later link click starts from an
                // empty URL.
                Intent.OnResetBrowserState -> dispatch(Message.ChangeBrowserState(false, ""))
                is Intent.OnClickLink -> {
                    // Loading is set before the fetch; on success the status becomes a ResultCode
                    // carrying the code already in state, and the browser opens on the returned
                    // link.
                    scope.launch {
                        dispatch(Message.ResultStatusChanged(ResultStatus.Loading))
                        getFileLink(intent.linkType,
                            onSuccess = {
                                dispatch(Message.ResultStatusChanged(ResultStatus.ResultCode(state().code)))
                                dispatch(Message.ChangeBrowserState(true, it))
                            },
                            onError = {
                                dispatch(Message.ResultStatusChanged(ResultStatus.Error(errorThrowable = it)))
                            })
                    }
                }
            }
        }
    }

    /**
     * Each message replaces only its own fields and leaves the rest of State as it was.
     */
    private object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.SubscribeChanged -> copy(subscribeChecked = msg.isSubscribeChecked)

                is Message.AgreeRulesChanged -> copy(agreeChecked = msg.isChecked)

                is Message.AgreePrivacyPolicyChanged -> copy(consentChecked = msg.isChecked)

                is Message.ResultStatusChanged -> copy(code = msg.code, resultStatus = msg.resultStatus)

                is Message.ShowDialog -> copy(showDialog = true)

                is Message.HideDialog -> copy(showDialog = false)

                is Message.ChangeBrowserState -> copy(
                    showBrowser = msg.showBrowser,
                    linkToOpen = msg.linkToOpen
                )
            }
    }

    /**
     * Reads the user info at call time and maps it to the registration request, so it reflects
     * whatever the facade holds when next is pressed.
     */
    private suspend fun submitUserData(
        publish: (Label) -> Unit,
        dispatch: (Message) -> Unit
    ) {
        dispatch.invoke(Message.ResultStatusChanged(ResultStatus.Loading))
        val userRegistrationInfoModel =
            userInfoFacade.fetchUserInfo.value.toRegistration()
        registrationUseCase(userRegistrationInfoModel).apply {
            // A null data skips both numbered branches and falls to the status check.
            when (data?.code) {
                // For this code, and for 11 below, the dialog opens and the status stores the code
                // so the screen can tell which one came back.
                8 -> {
                    dispatch.invoke(Message.ShowDialog)
                    dispatch.invoke(Message.ResultStatusChanged(ResultStatus.ResultCode(code = 8)))
                }

                11 -> {
                    dispatch.invoke(Message.ShowDialog)
                    dispatch.invoke(Message.ResultStatusChanged(ResultStatus.ResultCode(code = 11)))
                }

                else -> {
                    // Only success moves to the next step, by publishing NextClick.
                    if (status == Status.SUCCESS) {
                        publish(Label.NextClick)
                    } else {
                        // A failed response without a throwable sends no message, so the Loading
                        // status set at the start stays in place.
                        errorThrowable?.let {
                            dispatch(Message.ResultStatusChanged(ResultStatus.Error(errorThrowable = it)))
                        }
                    }
                }
            }
        }
    }

    private suspend fun getFileLink(
        linkType: LinkTypeModel,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // One call returns both links; the requested type picks which one is passed on, and any
        // failure goes to onError unchanged.
        getRulesAndPolicyUseCase().handleResponse(
            onSuccess = {
                when (linkType) {
                    LinkTypeModel.PolicyLink -> onSuccess("${it.result.policyLink}")
                    LinkTypeModel.RulesLink -> onSuccess("${it.result.rulesLink}")
                }
            },
            onError = { onError(it) })
    }

    companion object {
        private const val TRADING_POINT_STORE_NAME = "TradingPointStoreFactory"
    }
}
