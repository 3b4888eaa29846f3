/*
 * Builds the MVIKotlin store behind the link-sent screen, whose state comes only from the email
 * passed to create. The bootstrapper, executor and reducer are private to this factory and wired
 * into storeFactory.create. The bootstrapper and executor have empty bodies, so no action or
 * intent produces a message, and the state stays at its initial value.
 */
package presentation.decompose.password_recovery.link_sent.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import presentation.decompose.password_recovery.link_sent.store.LinkSentStore.Intent
import presentation.decompose.password_recovery.link_sent.store.LinkSentStore.Label
import presentation.decompose.password_recovery.link_sent.store.LinkSentStore.State
import javax.inject.Inject

class LinkSentStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory
) {

    /**
     * The anonymous object delegates every Store member to the store built by storeFactory, so the
     * result satisfies LinkSentStore without a separate class; each call builds a new store.
     */
    fun create(email: String): LinkSentStore =
        object : LinkSentStore, Store<Intent, State, Label> by storeFactory.create(
            name = "LinkSentStore",
            initialState = State(email),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    private sealed interface Action
    private sealed interface Msg {
        data object Test : Msg
    }

    /**
     * The store calls invoke once at startup; the empty body dispatches no action.
     */
    private class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {}
    }

    /**
     * The ::ExecutorImpl reference lets the store build its own executor instance.
     */
    private class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        override fun executeIntent(intent: Intent) {}

        override fun executeAction(action: Action) {}
    }

    /**
     * A stateless object, so the same reducer is shared by every store this factory creates.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(message: Msg): State =
            when (message) {
                Msg.Test -> TODO()
            }
    }
}
