/*
 * Declares what the support screen's UI relies on: a StateFlow of store state to observe, plus
 * handlers for back, phone-number and contact clicks.
 */
package presentation.decompose.support.main_screen.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.support.main_screen.store.AuthSupportMainScreenStore

interface AuthSupportMainScreenComponent {
    val state: StateFlow<AuthSupportMainScreenStore.State>

    fun onBackClick()

    fun onPhoneNumberClick()

    fun onContactUsClick()

    interface Factory {
        // The caller supplies both navigation lambdas; the implementation runs them on back and
        // contact clicks.
        fun create(
            navigateBack: () -> Unit,
            navigateFormScreen: () -> Unit,
            componentContext: ComponentContext,
        ): AuthSupportMainScreenComponent
    }
}
