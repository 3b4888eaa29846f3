/*
 * Builds the support store from the injected MVIKotlin StoreFactory. A phone-number click intent
 * reaches the executor, which dispatches an internal message. The reducer then turns that message
 * into a new state with callSupport changed. Action and Msg stay private, so nothing outside this
 * class can dispatch messages directly.
 */
package presentation.decompose.support.main_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject

class AuthSupportMainScreenStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
) {
    /**
     * Each call makes a new store that starts with callSupport false. The anonymous object hands
     * every Store member to the generated store, so the result carries the screen's own store
     * type.
     */
    fun create(): AuthSupportMainScreenStore =
        object : AuthSupportMainScreenStore,
            Store<AuthSupportMainScreenStore.Intent, AuthSupportMainScreenStore.State, AuthSupportMainScreenStore.Label>
            by storeFactory.create(
                name = "SupportStore",
                initialState = AuthSupportMainScreenStore.State(
                    callSupport = false,
                ),
                bootstrapper = BootstrapperImpl(),
                executorFactory = { ExecutorImpl() },
                reducer = ReducerImpl,
            ) {}

    private sealed interface Action

    private sealed interface Msg {
        data object CallSupport :
            Msg
    }

    private class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
        }
    }

    private class ExecutorImpl : CoroutineExecutor<
            AuthSupportMainScreenStore.Intent,
            Action,
            AuthSupportMainScreenStore.State,
            Msg,
            AuthSupportMainScreenStore.Label
            >() {
        override fun executeIntent(
            intent: AuthSupportMainScreenStore.Intent) {
            // Passes the click straight to the reducer as a message, without reading state or
            // publishing a label.
            when (intent) {
                AuthSupportMainScreenStore.Intent.ClickPhoneNumber -> {
                    dispatch(Msg.CallSupport)
                }
            }
        }

        override fun executeAction(action: Action) {

        }
    }

    private object ReducerImpl : Reducer<AuthSupportMainScreenStore.State, Msg> {
        override fun AuthSupportMainScreenStore.State.reduce(msg: Msg): AuthSupportMainScreenStore.State =
            when (msg) {
                // This flips the flag rather than setting it. From the initial false, one click
                // gives true and a second click gives false again.
                Msg.CallSupport -> copy(callSupport = !callSupport)
            }
    }
}
