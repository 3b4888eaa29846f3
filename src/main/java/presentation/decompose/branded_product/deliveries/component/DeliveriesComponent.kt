/*
 * Declares the deliveries screen's contract: a read-only state stream, one method per user action,
 * and a factory that takes three navigation callbacks and the component context.
 */
package presentation.decompose.branded_product.deliveries.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.branded_product.deliveries.store.DeliveriesStore
import presentation.model.branded_products.DeliveryPointUiModel

interface DeliveriesComponent {
    fun interface Factory {
        operator fun invoke(
            navigateBackStack: () -> Unit,
            navigateCity: () -> Unit,
            exitStack: () -> Unit,
            componentContext: ComponentContext
        ): DeliveriesComponent
    }

    /**
     * StateFlow always holds a current value, so the UI can render the latest store state at once.
     */
    val state: StateFlow<DeliveriesStore.State>
    fun onBackClick()
    fun onCityClick()
    fun onClickSelectedPoint(point: DeliveryPointUiModel)
    fun onDismissDialog()
    fun onOrderClick()
    fun onChangePointInfoVisibility(isShow: Boolean)
}
