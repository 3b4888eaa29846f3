/*
 * Store contract: two visibility flags as state, four intents, no labels.
 */
package component.auth.store

import com.arkivanov.mvikotlin.core.store.Store

interface AuthStore : Store<AuthStore.Intent, AuthStore.State, AuthStore.Label> {
    /**
     * Both flags start false, so nothing is shown until the store updates them.
     */
    data class State(
        val showAnimation: Boolean = false,
        val showLogo: Boolean = false,
    )
    sealed interface Intent {
        data object ShowAnimation : Intent
        data object HideLogo : Intent
        data object AnimationFinished : Intent
        data object ShowLogo : Intent
    }

    interface Label
}
