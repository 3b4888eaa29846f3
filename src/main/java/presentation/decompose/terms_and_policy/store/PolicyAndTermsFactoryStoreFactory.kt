/*
 * Builds an MVIKotlin store for the terms and policy screen. On start, the bootstrapper marks the
 * state as loading, fetches the rules and policy links in a coroutine, and dispatches actions
 * carrying the result and a status. The executor turns each action into a message of the same
 * shape and turns the back-click intent into a label. The reducer copies each message into a new
 * State, so links and status change in separate steps, in the order the bootstrapper dispatches
 * them.
 */
package presentation.decompose.terms_and_policy.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.lanlaria.common_info.domain.model.rules_and_policy.RulesAndPolicyResultDomain
import com.lanlaria.common_info.domain.usecase.get_rules_and_policy.GetRulesAndPolicyUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.decompose.terms_and_policy.store.PolicyAndTermsStore.Intent
import presentation.decompose.terms_and_policy.store.PolicyAndTermsStore.Label
import presentation.decompose.terms_and_policy.store.PolicyAndTermsStore.State
import util.response.Status

class PolicyAndTermsFactoryStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val getRulesAndPolicyUseCase: GetRulesAndPolicyUseCase
) {
    /**
     * Each call builds a separate store with its own bootstrapper and executor instances, so state
     * is not shared between stores.
     */
    fun create(): PolicyAndTermsStore =
        object : PolicyAndTermsStore, Store<Intent, State, Label> by storeFactory.create(
            name = "PolicyAndTermsFactoryStore",
            initialState = State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl
        ) {}

    sealed interface Action {
        data class PolicyAndTerms(
            val policyAndTerms: RulesAndPolicyResultDomain?
        ) : Action

        data class PolicyAndTermsResultStatus(
            val resultStatus: State.PolicyAndTermsResultStatus
        ) : Action
    }

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Loading is dispatched synchronously, before the coroutine starts, so the status is
            // Loading while the use case runs.
            dispatch(
                Action.PolicyAndTermsResultStatus(
                    State.PolicyAndTermsResultStatus.Loading
                )
            )
            scope.launch {
                val model = getRulesAndPolicyUseCase()
                if (model.status == Status.SUCCESS) {
                    val domain = model.data?.result
                    // The links are dispatched before Default, so when the status leaves Loading
                    // the URLs are already in the state.
                    dispatch(Action.PolicyAndTerms(domain))
                    dispatch(
                        Action.PolicyAndTermsResultStatus(
                            State.PolicyAndTermsResultStatus.Default
                        )
                    )
                } else {
                    val errorThrowable = model.errorThrowable
                    // A failed result with no throwable dispatches nothing, so the status stays
                    // Loading.
                    if (errorThrowable != null) {
                        dispatch(
                            Action.PolicyAndTermsResultStatus(
                                State.PolicyAndTermsResultStatus.Error(errorThrowable)
                            )
                        )
                    }
                }
            }
        }
    }

    private class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                // The back click changes no state; it is only published as a label for whoever
                // collects the store's labels.
                Intent.OnBackClick -> publish(Label.OnBackClick)
            }
        }

        override fun executeAction(action: Action) {
            when (action) {
                is Action.PolicyAndTerms -> dispatch(Msg.PolicyAndTerms(action.policyAndTerms))
                is Action.PolicyAndTermsResultStatus -> dispatch(Msg.PolicyAndTermsResultStatus(action.resultStatus))
            }
        }
    }

    sealed interface Msg {
        data class PolicyAndTerms(val policyAndTerms: RulesAndPolicyResultDomain?) : Msg
        data class PolicyAndTermsResultStatus(
            val resultStatus: State.PolicyAndTermsResultStatus
        ) : Msg
    }

    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.PolicyAndTermsResultStatus -> {
                    // Only the status is replaced; the URLs already in the state are kept.
                    copy(
                        resultStatus = msg.resultStatus
                    )
                }
                is Msg.PolicyAndTerms -> {
                    // A null result or a null link falls back to an empty string. The rules link
                    // goes into termsUrl and the policy link into policyUrl.
                    val rulesLink = msg.policyAndTerms?.rulesLink ?: ""
                    val policyLink = msg.policyAndTerms?.policyLink ?: ""
                    copy(
                        policyUrl = policyLink,
                        termsUrl = rulesLink
                    )
                }
            }
    }
}
