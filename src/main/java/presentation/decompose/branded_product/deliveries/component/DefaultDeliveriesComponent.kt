/*
 * Connects the deliveries screen's UI events to an MVIKotlin store and turns the store's labels
 * into navigation callbacks given by the caller. Each UI method sends one intent to the store.
 * State is exposed as the store's state flow. A coroutine started at construction collects labels
 * and calls the matching callback. Dagger assisted injection supplies the store factory, while the
 * parent passes the callbacks and the context.
 */
package presentation.decompose.branded_product.deliveries.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.branded_product.deliveries.store.DeliveriesStore
import presentation.decompose.branded_product.deliveries.store.DeliveriesStoreFactory
import presentation.model.branded_products.DeliveryPointUiModel
import presentation.model.common.BonusResultStatus
import util.componentScope

class DefaultDeliveriesComponent @AssistedInject constructor(
    private val deliveriesStore: DeliveriesStoreFactory,

    @Assisted("navigateBackStack") private val navigateBackStack: () -> Unit,
    @Assisted("exitStack") private val exitStack: () -> Unit,
    @Assisted("navigateCity") private val navigateCity: () -> Unit,

    @Assisted("componentContext") componentContext: ComponentContext,
) : DeliveriesComponent, ComponentContext by componentContext {
    /**
     * getStore keeps the store in the instance keeper, so the factory lambda runs only when no
     * store is held yet; the same store survives recreation of this component with the same
     * keeper.
     */
    private val store = instanceKeeper.getStore { deliveriesStore.create() }
    private val scope = componentScope()


    override val state: StateFlow<DeliveriesStore.State> = store.stateFlow

    init {
        // Started in init, so labels are handled from construction onward, inside componentScope.
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    DeliveriesStore.Label.NavigateBackStack -> navigateBackStack()
                    DeliveriesStore.Label.ExitStack -> exitStack()
                    DeliveriesStore.Label.NavigateCity -> navigateCity()
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(DeliveriesStore.Intent.OnBackClick)
    }

    override fun onCityClick() {
        store.accept(intent = DeliveriesStore.Intent.OnCityClick)
    }

    override fun onClickSelectedPoint(point: DeliveryPointUiModel) {
        store.accept(intent = DeliveriesStore.Intent.OnClickSelectedPoint(point))
    }

    override fun onDismissDialog() {
        // Dismissing the dialog has no intent of its own; it resets the result status to
        // BonusResultStatus.Default.
        store.accept(DeliveriesStore.Intent.OnChangeResultStatus(BonusResultStatus.Default))
    }

    override fun onOrderClick() {
        store.accept(DeliveriesStore.Intent.OnOrderClick)
    }

    override fun onChangePointInfoVisibility(isShow: Boolean) {
        store.accept(DeliveriesStore.Intent.OnChangePointInfoVisibility(isShow))
    }

    @AssistedFactory
    interface Factory : DeliveriesComponent.Factory {
        /**
         * Dagger matches assisted parameters by type and identifier, so the three () -> Unit
         * callbacks need distinct keys. The keys bind navigateCity and exitStack correctly even
         * though they are listed here in a different order than in the constructor.
         */
        override operator fun invoke(
            @Assisted("navigateBackStack") navigateBackStack: () -> Unit,
            @Assisted("navigateCity") navigateCity: () -> Unit,
            @Assisted("exitStack") exitStack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultDeliveriesComponent
    }
}
