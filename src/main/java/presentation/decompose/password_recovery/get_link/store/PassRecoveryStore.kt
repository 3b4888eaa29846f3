/*
 * Declares the MVI contract for password recovery. Intents come in from the component, State holds
 * the form's fields, and labels are one-off events that the component maps to navigation.
 */
package presentation.decompose.password_recovery.get_link.store

import com.arkivanov.mvikotlin.core.store.Store

interface PassRecoveryStore :
    Store<PassRecoveryStore.Intent, PassRecoveryStore.State, PassRecoveryStore.Label> {

    sealed interface Intent {
        data class OnEmailChanged(val email: String) : Intent
        data class OnGetLinkClick(val email: String) : Intent
        data object OnSupportClick : Intent
        data object OnBackClick : Intent
    }

    /**
     * The defaults give an empty form with the button disabled and an empty error message.
     */
    data class State(
        val email: String = "",
        val shouldButtonEnabled: Boolean = false,
        val errorMessage: String = "",
    )

    sealed interface Label {
        data object OnBackClick : Label
        data object OnSupportClick : Label
        /**
         * Carries the email so that the link-sent navigation callback receives it.
         */
        data class OnLinkSent(val email: String) : Label
    }
}
