/*
 * Declares the contract for a support main screen: a StateFlow of store state for the UI, a setter
 * for the available bonus amount, and click handlers, with a factory taking three navigation
 * callbacks and a ComponentContext.
 */
package presentation.decompose.main_screen.component

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.main_screen.store.SupportMainScreenStore

interface SupportMainScreenComponent {
    val state: StateFlow<SupportMainScreenStore.State>

    fun getAvailableBonus(available: Double)

    fun onSettingsClick()

    fun onWithdrawClick()

    fun onContactUsClick()

    fun onPhoneNumberClick()

    interface Factory {

        fun invoke(
            navigateSettings: () -> Unit,
            navigateWithdraw: () -> Unit,
            navigateFormScreen: () -> Unit,
            componentContext: ComponentContext
        ): SupportMainScreenComponent
    }
}
