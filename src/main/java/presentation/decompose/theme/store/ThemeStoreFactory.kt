/*
 * Builds an MVIKotlin store holding the selected theme option. At startup the bootstrapper reads
 * the stored theme and dispatches it as an action. The executor turns that action into a
 * ThemeChanged message, which the reducer copies into state. Selecting a theme saves it to the
 * data store in a coroutine and updates state. Back clicks go out as a label.
 */
package presentation.decompose.theme.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import datastore.ThemeOption
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ThemeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dataStoreHelper: DataStoreHelper
) {

    /**
     * Private, so only the executor and reducer see it; the startup load and user selection both
     * end in the same ThemeChanged message.
     */
    private sealed interface Msg {
        data class ThemeChanged(val themeOption: ThemeOption) : Msg
    }

    sealed interface Action {
        data class LoadTheme(val themeOption: ThemeOption) : Action
    }

    fun create(): ThemeStore =
        object : ThemeStore,
            Store<ThemeStore.Intent, ThemeStore.State, ThemeStore.Label> by storeFactory.create(
                name = "ThemeStoreFactory",
                initialState = ThemeStore.State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        // Loads the stored theme once at startup.
        override fun invoke() {
            scope.launch {
                // first() takes only the current stored value and stops collecting, so later data
                // store changes reach state only through OnThemeSelected.
                val option = dataStoreHelper.selectedTheme.first()
                dispatch(Action.LoadTheme(option))
            }
        }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<ThemeStore.Intent, Action, ThemeStore.State, Msg, ThemeStore.Label>() {
        override fun executeIntent(
            intent: ThemeStore.Intent
        ) {
            when (intent) {
                is ThemeStore.Intent.OnThemeSelected -> {
                    scope.launch {
                        dataStoreHelper.setSelectedTheme(intent.themeOption)
                    }
                    // Runs without waiting for the launched save, so state shows the new option
                    // before the write finishes.
                    dispatch(Msg.ThemeChanged(intent.themeOption))
                }

                ThemeStore.Intent.OnBackClick -> publish(ThemeStore.Label.OnBackClick)
            }
        }

        override fun executeAction(action: Action) {
            when (action) {
                is Action.LoadTheme -> dispatch(Msg.ThemeChanged(action.themeOption))
            }
        }
    }

    private object ReducerImpl : Reducer<ThemeStore.State, Msg> {
        override fun ThemeStore.State.reduce(msg: Msg): ThemeStore.State =
            when (msg) {
                is Msg.ThemeChanged -> copy(selectedTheme = msg.themeOption)
            }
    }
}
