/*
 * Builds the security store by delegating to an injected StoreFactory with an empty bootstrapper,
 * an executor and a reducer. The executor turns each intent into an optional Msg for the reducer
 * plus a label for the component. The reducer only copies the editing flag into state, and no
 * actions are ever produced.
 */
package presentation.decompose.security.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject

class SecurityStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
) {
    fun create(): SecurityStore =
        object : SecurityStore,
            Store<SecurityStore.Intent, SecurityStore.State, SecurityStore.Label> by storeFactory.create(
                name = "SecurityStoreFactory",
                initialState = SecurityStore.State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl,
            ) {
        }

    sealed interface Action

    sealed interface Msg {
        data class OnIsEditing(val isEditing: Boolean) : Msg
        data class OnDeleteAccount(val isEditing: Boolean) : Msg
    }

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
        }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<SecurityStore.Intent, Action, SecurityStore.State, Msg, SecurityStore.Label>() {

        override fun executeIntent(intent: SecurityStore.Intent) {
            when (intent) {
                is SecurityStore.Intent.OnBackClick -> publish(SecurityStore.Label.OnBackClick)
                is SecurityStore.Intent.OnDeleteAccount -> {
                    // Dispatch comes before publish, so state is updated before the label goes
                    // out; for example, OnDeleteAccount(true) yields State(isEditing = true) and
                    // then the OnDeleteAccount label.
                    dispatch(Msg.OnDeleteAccount(intent.isEditing))
                    publish(SecurityStore.Label.OnDeleteAccount)
                }
                is SecurityStore.Intent.OnIsEditing -> {
                    dispatch(Msg.OnIsEditing(intent.isEditing))
                    // Every editing change, whether to true or false, also publishes OnEdit, so
                    // navigateEdit fires for both values.
                    publish(SecurityStore.Label.OnEdit)
                }
            }
        }

        override fun executeAction(action: Action) {
        }
    }

    private object ReducerImpl : Reducer<SecurityStore.State, Msg> {
        /**
         * Both messages set isEditing to the value they carry, and nothing else in State changes.
         */
        override fun SecurityStore.State.reduce(msg: Msg): SecurityStore.State =
            when (msg) {
                is Msg.OnIsEditing -> copy(isEditing = msg.isEditing)
                is Msg.OnDeleteAccount -> copy(isEditing = msg.isEditing)
            }
    }
}
