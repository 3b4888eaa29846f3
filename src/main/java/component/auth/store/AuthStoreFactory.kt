/*
 * Builds the auth store. On start, the bootstrapper reads the stored played flag and dispatches
 * actions. The executor turns each action into the message of the same name, and the reducer
 * applies each message as a single flag change. A ShowAnimation intent repeats the same check, and
 * on the first run it also records the flag as played. Other intents map straight to messages.
 */
package component.auth.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import component.auth.store.AuthStore.Intent
import component.auth.store.AuthStore.Label
import component.auth.store.AuthStore.State

import datastore.DataStoreHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class AuthStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dataStoreHelper: DataStoreHelper,
) {
    /**
     * Delegates all Store behaviour to the instance built by the injected factory; the
     * bootstrapper and executor are inner classes so they can reach dataStoreHelper.
     */
    fun create(): AuthStore {
        return object : AuthStore, Store<Intent, State, Label> by storeFactory.create<Intent, Action, Msg, State, Label>(
            name = "AuthStore",
            initialState = State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl,
        ) {}
    }

    interface Action {
        data object ShowAnimation : Action
        data object ShowLogo : Action
        data object HideAnimation : Action
        data object HideLogo : Action

    }
    private object ReducerImpl : Reducer<State, Msg> {
        /**
         * Each message sets exactly one flag and leaves the other as is, e.g. ShowLogo on
         * State(true, false) gives State(true, true).
         */
        override fun State.reduce(msg: Msg): State {
            return when (msg) {
                is Msg.ShowAnimation -> copy(showAnimation = true)
                is Msg.HideAnimation -> copy(showAnimation = false)
                is Msg.HideLogo -> copy(showLogo = false)
                is Msg.ShowLogo -> copy(showLogo = true)
            }
        }
    }
    sealed interface Msg {
        data object ShowAnimation : Msg
        data object HideAnimation : Msg
        data object ShowLogo : Msg
        data object HideLogo : Msg
    }
    inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Label>() {

        /**
         * Action and message names match one to one, so bootstrap results reach the reducer
         * unchanged.
         */
        override fun executeAction(action: Action) {
            when (action) {
                Action.ShowAnimation -> dispatch(Msg.ShowAnimation)
                Action.HideAnimation -> dispatch(Msg.HideAnimation)
                Action.ShowLogo -> dispatch(Msg.ShowLogo)
                Action.HideLogo -> dispatch(Msg.HideLogo)
            }
        }

        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.ShowAnimation -> {
                    scope.launch {
                        // A flow that completes without a value gives null, which is treated as
                        // not yet played.
                        val hasLottiePlayed = dataStoreHelper.hasLottiePlayed.firstOrNull() ?: false
                        if (hasLottiePlayed) {
                            dispatch(Msg.HideAnimation)
                            dispatch(Msg.ShowLogo)
                        } else {
                            // The flag is written before the animation is dispatched, so the next
                            // ShowAnimation intent takes the played branch and shows the logo
                            // instead.
                            dataStoreHelper.setLottiePlayed(true)
                            dispatch(Msg.ShowAnimation)
                            dispatch(Msg.HideLogo)
                        }
                    }
                }
                // Only the animation flag is cleared here; showing the logo afterwards needs a
                // separate ShowLogo intent.
                Intent.AnimationFinished -> dispatch(Msg.HideAnimation)
                Intent.ShowLogo -> dispatch(Msg.ShowLogo)
                Intent.HideLogo -> dispatch(Msg.HideLogo)
            }
        }
    }
    inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            scope.launch {
                // Only an explicit true counts as played; false, or null from an empty flow, goes
                // to the animation branch, and this path never writes the flag.
                when (dataStoreHelper.hasLottiePlayed.firstOrNull()) {
                    true -> {
                        dispatch(Action.HideAnimation) // Hide animation
                        dispatch(Action.ShowLogo) // Show logo immediately
                    }

                    else -> {
                        dispatch(Action.ShowAnimation) // Show animation first
                        dispatch(Action.HideLogo) // Hide logo initially
                    }
                }
            }
        }
    }
}
