package presentation.decompose.password_recovery.link_sent.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Holds the address the recovery link went to; the screen's clicks go straight to the component.
 */
interface LinkSentStore : Store<LinkSentStore.Intent, LinkSentStore.State, LinkSentStore.Label> {

    sealed interface Intent

    data class State(
        val email: String = "",
    )

    sealed interface Label
}
