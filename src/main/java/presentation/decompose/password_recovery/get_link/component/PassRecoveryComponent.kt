/*
 * Contract for the password-recovery screen. The UI reads state and reports email edits and
 * clicks, and a parent builds instances through Factory, passing the navigation callbacks and the
 * component context.
 */
package presentation.decompose.password_recovery.get_link.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.password_recovery.get_link.store.PassRecoveryStore

interface PassRecoveryComponent {

    val state: StateFlow<PassRecoveryStore.State>

    fun onEmailChanged(email: String)

    /**
     * The email is passed with the click instead of being read back from state.
     */
    fun onGetLinkClick(email: String)

    fun onSupportClick()

    fun onBackClick()

    interface Factory {

        fun create(
            navigateSupport: () -> Unit,
            navigateBack: () -> Unit,
            navigateLinkSent: (email: String) -> Unit,
            componentContext: ComponentContext,
        ): PassRecoveryComponent
    }
}
