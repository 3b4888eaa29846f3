/*
 * Declares what the delivery-courier UI uses: the read-only store state, a back-press handler, and
 * a factory that builds the component from a navigation callback and a Decompose context.
 */
package presentation.decompose.branded_product.delivery_courier.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.branded_product.delivery_courier.store.DeliveryCourierStore

interface DeliveryCourierComponent {

    val state: StateFlow<DeliveryCourierStore.State>
    fun onBackClick()

    /**
     * The assisted factory in DefaultDeliveryCourierComponent implements this interface.
     */
    interface Factory {
        operator fun invoke(
            navigateBackStack: () -> Unit,
            componentContext: ComponentContext
        ): DeliveryCourierComponent
    }
}
