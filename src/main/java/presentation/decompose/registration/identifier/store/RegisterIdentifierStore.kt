/*
 * Defines the MVIKotlin store contract for identifier registration: the UI sends Intent values,
 * the store publishes State, and Label values carry one-off events out of the store.
 */
package presentation.decompose.registration.identifier.store

import com.arkivanov.mvikotlin.core.store.Store

interface RegisterIdentifierStore :
    Store<RegisterIdentifierStore.Intent, RegisterIdentifierStore.State, RegisterIdentifierStore.Label> {

    /**
     * Every field has a default, so State() is an empty identifier with the button disabled;
     * showOtp and isError are var, unlike the other fields.
     */
    data class State(
        val projectId: List<Char> = listOf(),
        val shouldButtonEnabled: Boolean = false,
        var showOtp: Boolean = false,
        var isError : Boolean = false,
        val showBottomSheet: Boolean = false,
    )

    sealed interface Intent {
        data class OnPinCodeEnter(val projectId: List<Char>) : Intent
        data object OnBackClick : Intent
        data class OnJoinClick(val showBottomSheet: Boolean):Intent
        data class OnNoAccess(val isNoAccess: Boolean): Intent
        data class OnDismissBottomSheet(val showBottomSheet: Boolean):Intent
    }

    sealed interface Label {
        data object OnPinCodeEnter : Label
        data object OnBackClick : Label
    }
}
