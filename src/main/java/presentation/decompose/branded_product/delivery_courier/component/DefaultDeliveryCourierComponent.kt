/*
 * Connects a Decompose component to an MVIKotlin store. The component gets the store from the
 * instance keeper and exposes the store's state as a StateFlow. It sends back presses to the store
 * as intents, and turns the store's NavigateBackStack label into a call to the navigateBackStack
 * callback. A back press from the UI therefore goes through the store before navigation happens.
 */
package presentation.decompose.branded_product.delivery_courier.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.branded_product.delivery_courier.store.DeliveryCourierStore
import presentation.decompose.branded_product.delivery_courier.store.DeliveryCourierStoreFactory
import util.componentScope

class DefaultDeliveryCourierComponent @AssistedInject constructor(
    private val deliveryCourierStore: DeliveryCourierStoreFactory,
    @Assisted("navigateBackStack")
    internal val navigateBackStack: () -> Unit,
    @Assisted("componentContext")
    componentContext: ComponentContext
) : ComponentContext by componentContext, DeliveryCourierComponent {

    /**
     * getStore returns the store kept in instanceKeeper, so create() runs only when no store is
     * kept yet, and the same store with its state outlives recreation of this component's context.
     */
    private val store = instanceKeeper.getStore<DeliveryCourierStore> {
        deliveryCourierStore.create()
    }

    /**
     * Scope from componentScope(); the label collection below runs in it.
     */
    private val scope = componentScope()

    init {
        scope.launch {
            // Collection starts in init so that each NavigateBackStack label published after
            // construction reaches the callback; the when has one branch per Label subtype.
            store.labels.collect { label ->
                when (label) {
                    DeliveryCourierStore.Label.NavigateBackStack -> navigateBackStack()
                }
            }
        }
    }

    override val state: StateFlow<DeliveryCourierStore.State> = store.stateFlow

    /**
     * The callback is not called here: the store answers this intent with the NavigateBackStack
     * label, which the collector above handles.
     */
    override fun onBackClick() {
        store.accept(DeliveryCourierStore.Intent.OnBackClick)
    }

    @AssistedFactory
    interface Factory : DeliveryCourierComponent.Factory {
        override operator fun invoke(
            @Assisted("navigateBackStack")
            navigateBackStack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultDeliveryCourierComponent
    }
}
