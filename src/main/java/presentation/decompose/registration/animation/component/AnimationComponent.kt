/*
 * Defines the registration animation screen. It is built from a main-screen callback and a
 * component context, and exposes animation store state plus one action that moves to the main
 * screen.
 */
package presentation.decompose.registration.animation.component

import com.arkivanov.decompose.ComponentContext
import presentation.decompose.registration.animation.store.AnimationStore
import kotlinx.coroutines.flow.StateFlow

interface AnimationComponent {

    fun interface Factory {
        operator fun invoke(
            navigationMain: () -> Unit,
            componentContext: ComponentContext
        ): AnimationComponent
    }

    val state : StateFlow<AnimationStore.State>

    fun onMainScreen()

}
