/*
 * Defines the theme screen contract: observable store state, two user actions, and a factory that
 * builds the component from a back callback and a Decompose context.
 */
package presentation.decompose.theme.component

import com.arkivanov.decompose.ComponentContext
import datastore.ThemeOption
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.theme.store.ThemeStore

interface ThemeComponent {
    val state: StateFlow<ThemeStore.State>
    fun onBackClick()
    fun onThemeSelected(themeOption: ThemeOption)
    interface Factory{
        operator fun invoke(
            navigateBack: () -> Unit,
            componentContext: ComponentContext
        ): ThemeComponent
    }
}
