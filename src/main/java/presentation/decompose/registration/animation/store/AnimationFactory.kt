/*
 * Builds the animation screen's MVIKotlin store. A MainScreen intent makes the executor publish a
 * MainScreen label from its coroutine scope, which label observers receive. The state starts with
 * animationDone false, and the reducer sets it to true on a MainScreen message. The bootstrapper
 * sends no actions.
 */
package presentation.decompose.registration.animation.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.decompose.registration.animation.store.AnimationStore.Intent
import presentation.decompose.registration.animation.store.AnimationStore.Label
import presentation.decompose.registration.animation.store.AnimationStore.Message
import presentation.decompose.registration.animation.store.AnimationStore.State

class AnimationFactory @Inject constructor(
    private val storeFactory: StoreFactory,
) {
    fun create(): AnimationStore =
        object : AnimationStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "AnimationFactory",
                initialState = State(
                    animationDone = false
                ),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    private inner class BootstrapperImpl : CoroutineBootstrapper<Nothing>() {
        override fun invoke() {}
    }

    private inner class ExecutorImpl : CoroutineExecutor<Intent, Nothing, State, Message, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.MainScreen -> scope.launch { publish(Label.MainScreen) }
            }
        }
    }

    private object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State =
            when (msg) {
                Message.MainScreen -> copy(animationDone = true)
            }
    }
}
