/*
 * Defines the contract for the delivery point screen. It exposes a PointStore.State flow to
 * render, plus callbacks for search, city selection, point selection and ordering. The Factory
 * takes back and exit callbacks and a ComponentContext.
 */
package presentation.decompose.branded_product.point.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.branded_product.point.store.PointStore
import presentation.model.branded_products.DeliveryPointUiModel

interface PointComponent {
    val state: StateFlow<PointStore.State>
    fun onBackClick()
    fun onDismissDialog()
    fun onOrderClick()
    fun onSelectedCityCodeChange(code: Int)
    fun onQueryChange(query: String)
    fun onPointClick(point: DeliveryPointUiModel)
    fun onChangePointInfoVisibility(isShow: Boolean)

    fun interface Factory {
        operator fun invoke(
            navigateBackStack: () -> Unit,
            exitStack: () -> Unit,
            componentContext: ComponentContext
        ): PointComponent
    }
}
