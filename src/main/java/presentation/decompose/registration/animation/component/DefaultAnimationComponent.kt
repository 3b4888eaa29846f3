/*
 * Exposes the animation store's state to the view and passes the main-screen request straight to
 * the callback given at creation. The store is kept in the instance keeper. No store labels are
 * collected here, so navigation happens only when the view calls onMainScreen.
 */
package presentation.decompose.registration.animation.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.registration.animation.store.AnimationFactory
import presentation.decompose.registration.animation.store.AnimationStore
import util.componentScope

class DefaultAnimationComponent @AssistedInject constructor(
    private val animationFactory: AnimationFactory,
    @Assisted(Companion.navigationMain) val navigationMain: () -> Unit,
    @Assisted(Companion.componentContext) componentContext: ComponentContext,
) : AnimationComponent,
    ComponentContext by componentContext {

    /**
     * animationFactory creates a store only when the instance keeper holds none, so the same store
     * outlives recreation of the component.
     */
    private val store = instanceKeeper.getStore { animationFactory.create() }
    private val scope = componentScope()

    override val state: StateFlow<AnimationStore.State> = store.stateFlow

    override fun onMainScreen() =
        navigationMain()

    /**
     * The assisted identifiers come from the companion constants and match those on the
     * constructor parameters, so Dagger pairs each argument correctly.
     */
    @AssistedFactory
    interface Factory : AnimationComponent.Factory {
        override operator fun invoke(
            @Assisted(navigationMain) navigationMain: () -> Unit,
            @Assisted(componentContext) componentContext: ComponentContext
        ): DefaultAnimationComponent
    }

    companion object {
        private const val navigationMain = "navigationMain"
        private const val componentContext = "componentContext"
    }

}
