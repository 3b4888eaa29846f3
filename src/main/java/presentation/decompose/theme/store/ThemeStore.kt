/*
 * Declares the MVIKotlin store types for the theme screen: intents for back and theme selection,
 * state holding the selected theme (SYSTEM by default), and a back label.
 */
package presentation.decompose.theme.store

import com.arkivanov.mvikotlin.core.store.Store
import datastore.ThemeOption

interface ThemeStore: Store<ThemeStore.Intent, ThemeStore.State, ThemeStore.Label> {

    sealed interface Intent{
        data object OnBackClick: Intent
        data class OnThemeSelected(val themeOption: ThemeOption): Intent
    }

    data class State(
        var selectedTheme: ThemeOption = ThemeOption.SYSTEM
    )

    sealed interface Label{
        data object OnBackClick: Label
    }
}
