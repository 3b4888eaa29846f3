/*
 * Builds the delivery-courier store by delegating to the injected MVIKotlin StoreFactory and
 * supplying a bootstrapper, an executor and a reducer. The executor turns OnBackClick into a
 * NavigateBackStack label. It turns a status-change intent or action into a ResultStatusChanged
 * message, which the reducer copies into State.resultStatus. State changes only through that
 * message, and navigation leaves state untouched.
 */
package presentation.decompose.branded_product.delivery_courier.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.decompose.branded_product.delivery_courier.store.DeliveryCourierStore.Action
import presentation.decompose.branded_product.delivery_courier.store.DeliveryCourierStore.Intent
import presentation.decompose.branded_product.delivery_courier.store.DeliveryCourierStore.Label
import presentation.decompose.branded_product.delivery_courier.store.DeliveryCourierStore.Message
import presentation.decompose.branded_product.delivery_courier.store.DeliveryCourierStore.State

class DeliveryCourierStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dataStoreHelper: DataStoreHelper
) {

    /**
     * Each call builds a new store, and the anonymous object gives the generic store the
     * DeliveryCourierStore type by delegation so callers can keep it under that type.
     */
    fun create(): DeliveryCourierStore =
        object : DeliveryCourierStore, Store<DeliveryCourierStore.Intent, DeliveryCourierStore.State, DeliveryCourierStore.Label> by storeFactory.create(
            name = "DefaultBrandedStore",
            initialState = DeliveryCourierStore.State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    /**
     * Any Action this bootstrapper dispatches is handled by ExecutorImpl.executeAction.
     */
    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            scope.launch {

            }
        }
    }

    /**
     * The executor is passed as a constructor reference, so the store factory creates it.
     */
    private inner class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Message, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.OnBackClick -> {
                    // publish emits a label without touching state.
                    publish(Label.NavigateBackStack)
                }

                is Intent.OnChangeResultStatus -> {
                    // Status changes go through dispatch so that the reducer, not the executor,
                    // updates state.
                    dispatch(
                        Message.ResultStatusChanged(
                            status = intent.status
                        )
                    )
                }
            }
        }

        /**
         * Follows the intent path, so a status that comes from an action updates state the same
         * way.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.OnChangeResultStatus -> {
                    dispatch(
                        Message.ResultStatusChanged(
                            status = action.status
                        )
                    )
                }

            }
        }
    }

    private object ReducerImpl : Reducer<State, Message> {
        /**
         * Returns a copy with only resultStatus replaced; for example, State(Default) with
         * ResultStatusChanged(s) gives State(resultStatus = s).
         */
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.ResultStatusChanged ->
                    copy(
                        resultStatus = msg.status
                    )
            }
    }
}
