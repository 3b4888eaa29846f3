/*
 * Defines the security store's messages: intents coming in from the UI, labels going out as
 * one-time navigation events, and a state that holds only the editing flag, which starts as false.
 */
package presentation.decompose.security.store

import com.arkivanov.mvikotlin.core.store.Store

interface SecurityStore : Store<SecurityStore.Intent, SecurityStore.State, SecurityStore.Label> {
    sealed interface Intent {
        data object OnBackClick : Intent
        data class OnIsEditing(val isEditing: Boolean) : Intent
        data class OnDeleteAccount(val isEditing: Boolean) : Intent
    }

    sealed interface Label {
        data object OnBackClick : Label
        data object OnEdit : Label
        data object OnDeleteAccount : Label
    }

    data class State(
        val isEditing: Boolean = false
    )
}
