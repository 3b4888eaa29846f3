/*
 * Declares the animation store's contract: a single MainScreen intent, label and message, and a
 * state with only an animationDone flag, false by default.
 */
package presentation.decompose.registration.animation.store

import com.arkivanov.mvikotlin.core.store.Store

interface AnimationStore : Store<AnimationStore.Intent, AnimationStore.State, AnimationStore.Label> {

    sealed interface Intent {
        data object MainScreen : Intent
    }

    data class State(
        val animationDone: Boolean = false
    )

    sealed interface Label {
        data object MainScreen : Label
    }

    sealed interface Message {
        data object MainScreen : Message
    }
}
