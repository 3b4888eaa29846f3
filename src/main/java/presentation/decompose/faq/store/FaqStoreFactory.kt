/*
 * Builds an MVIKotlin store that loads the FAQ list once at startup and turns back clicks into a
 * label. The bootstrapper calls the use case in a coroutine and dispatches actions. The executor
 * maps each action to a message of the same kind, and the reducer copies that message's list or
 * status into State. Status is set to Loading before the call starts, and on success the list is
 * written before the status returns to Default.
 */
package presentation.decompose.faq.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import domain.models.Faq
import domain.usecase.faq.FaqUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.decompose.faq.store.FaqStore.Intent
import presentation.decompose.faq.store.FaqStore.Label
import presentation.decompose.faq.store.FaqStore.State
import util.response.Status

class FaqStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val faqUseCase: FaqUseCase,
) {

    /**
     * Each call builds a new store starting from State(), and the anonymous object delegates every
     * Store member to the store the factory creates.
     */
    fun create(): FaqStore =
        object : FaqStore, Store<Intent, State, Label> by storeFactory.create(
            name = "FaqStoreFactory",
            initialState = State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl,
        ) {}

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // This is dispatched before the launch so the state reads Loading while the use case
            // runs.
            dispatch(Action.FaqResultStatus(resultStatus = State.FaqResultStatus.Loading))
            scope.launch {
                val resultModel = faqUseCase()
                // On success, a null data or faq becomes an empty list.
                if (resultModel.status == Status.SUCCESS) {
                    val faq = resultModel.data?.faq.orEmpty()
                    dispatch(Action.FaqAction(faq = faq))
                    dispatch(Action.FaqResultStatus(resultStatus = State.FaqResultStatus.Default))
                } else {
                    // A failed result with no throwable dispatches nothing, so the status stays
                    // Loading.
                    resultModel.errorThrowable?.let {
                        dispatch(Action.FaqResultStatus(resultStatus = State.FaqResultStatus.Error(it)))
                    }
                }
            }
        }
    }

    private inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                // A back click only publishes a label and leaves the state unchanged.
                Intent.OnBackClick -> publish(label = Label.OnBackClick)
            }
        }

        /**
         * Each action maps one-to-one onto a message, so every bootstrapper result reaches the
         * reducer.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.FaqAction -> dispatch(
                    Msg.FaqMsg(
                        faq = action.faq,
                    )
                )
                is Action.FaqResultStatus -> dispatch(
                    Msg.FaqResultStatus(
                        resultStatus = action.resultStatus
                    )
                )
            }
        }
    }

    /**
     * Each message replaces exactly one field, and copy keeps the other.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.FaqMsg -> copy(
                    faqList = msg.faq,
                )
                is Msg.FaqResultStatus -> copy(
                    resultStatus = msg.resultStatus,
                )
            }
    }

    /**
     * Actions are produced by the bootstrapper and consumed in executeAction.
     */
    sealed interface Action {
        data class FaqAction(
            val faq: List<Faq>,
        ) : Action
        data class FaqResultStatus(
            val resultStatus: State.FaqResultStatus,
        ) : Action
    }

    sealed interface Msg {
        data class FaqMsg(
            val faq: List<Faq>,
        ) : Msg
        data class FaqResultStatus(
            val resultStatus: State.FaqResultStatus,
        ) : Msg
    }
}
