/*
 * Builds the support screen store, whose bonus value comes from two sources. The bootstrapper
 * collects the available bonus from DataStoreHelper and turns each emission into an action, while
 * the AvailableBonus intent sets it directly. Both paths end in the same UpdateAvailableBonus
 * message, so whichever arrives last sets the state. A phone-number click becomes CallSupport,
 * which the reducer applies as a flip of callSupport rather than a set, so the flag alternates on
 * each click.
 */
package presentation.decompose.main_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import datastore.DataStoreHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

class SupportMainScreenStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    val dataStoreHelper: DataStoreHelper
) {

    private sealed interface Msg {
        data object CallSupport : Msg
        data class UpdateAvailableBonus(val availableBonus: Double) : Msg
    }

    sealed interface Action {
        data class UpdateAvailableBonus(val availableBonus: Double) : Action
    }

    /**
     * Each call builds a separate store starting from callSupport false and bonus 0.0, with its
     * own bootstrapper and executor.
     */
    fun create(): SupportMainScreenStore =
        object : SupportMainScreenStore, Store<SupportMainScreenStore.Intent, SupportMainScreenStore.State, SupportMainScreenStore.Label> by storeFactory.create(
            name = "SupportMainScreenStore",
            initialState = SupportMainScreenStore.State(false, 0.0),
            bootstrapper = BootstrapperImpl(),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl,
        ) {}

    inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {

        override fun invoke() {
            // The collection runs in the bootstrapper's scope while the flow keeps emitting,
            // dispatching one action per value.
            scope.launch {
                dataStoreHelper.getAvailableBonus().collect{ availableBonus ->
                    dispatch(Action.UpdateAvailableBonus(availableBonus))
                }
            }
        }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<SupportMainScreenStore.Intent, Action, SupportMainScreenStore.State, Msg, SupportMainScreenStore.Label>() {

        override fun executeIntent(intent: SupportMainScreenStore.Intent) {
            when (intent) {
                SupportMainScreenStore.Intent.ClickPhoneNumber -> {
                    dispatch(Msg.CallSupport)
                }

                is SupportMainScreenStore.Intent.AvailableBonus -> {
                    dispatch(Msg.UpdateAvailableBonus(intent.getAvailableBonus))
                }
            }
        }

        override fun executeAction(action: Action) {
            when (action) {
                is Action.UpdateAvailableBonus -> {
                    dispatch(Msg.UpdateAvailableBonus(action.availableBonus))
                }
            }
        }
    }

    private object ReducerImpl : Reducer<SupportMainScreenStore.State, Msg> {

        /**
         * Example: starting from callSupport false, two ClickPhoneNumber intents give true and
         * then false again.
         */
        override fun SupportMainScreenStore.State.reduce(msg: Msg): SupportMainScreenStore.State = when (msg) {
            is Msg.CallSupport -> copy(callSupport = !callSupport)
            is Msg.UpdateAvailableBonus -> copy(availableBonus = msg.availableBonus)
        }
    }
}
