/*
 * Declares what a city screen exposes: store state as a StateFlow, handlers for user events, and a
 * factory that builds it from two navigation callbacks and a Decompose context.
 */
package presentation.decompose.branded_product.city.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.branded_product.city.store.CityStore

interface CityComponent {
    val state: StateFlow<CityStore.State>

    fun onBackClick()
    fun onDismissDialog()
    fun onQueryChange(query: String)
    fun onCityClick(id: String)

    fun interface Factory {
        operator fun invoke(
            navigateBackStack: () -> Unit,
            navigatePoint: (String) -> Unit,
            componentContext: ComponentContext
        ): CityComponent
    }
}
