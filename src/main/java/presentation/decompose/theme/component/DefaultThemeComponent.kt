/*
 * Connects a theme screen to an MVIKotlin ThemeStore: UI calls become store intents, store state
 * is exposed as a StateFlow, and store labels trigger navigation. Dagger supplies the store
 * factory, and the caller supplies the back callback and context through Factory.
 */
package presentation.decompose.theme.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import datastore.ThemeOption
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.theme.store.ThemeStore
import presentation.decompose.theme.store.ThemeStoreFactory
import util.componentScope

class DefaultThemeComponent @AssistedInject constructor(
    private val themeFactory: ThemeStoreFactory,
    @Assisted("navBackStack")
    private val navBackStack: () -> Unit,
    @Assisted("componentContext")
    componentContext: ComponentContext,
): ThemeComponent, ComponentContext by componentContext{

    /**
     * getStore keeps the store in the instance keeper, so it survives configuration changes
     * instead of being recreated.
     */
    private val store = instanceKeeper.getStore { themeFactory.create() }
    private val scope = componentScope()

    override val state: StateFlow<ThemeStore.State> = store.stateFlow

    init {
        // Labels are one-off events, so they are collected from init onward; OnBackClick is the
        // only label and calls navBackStack.
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    ThemeStore.Label.OnBackClick -> navBackStack()
                }
            }
        }
    }

    /**
     * Back goes through the store, so navBackStack runs only when the store emits the OnBackClick
     * label.
     */
    override fun onBackClick() {
        store.accept(ThemeStore.Intent.OnBackClick)
    }

    override fun onThemeSelected(themeOption: ThemeOption) {
        store.accept(ThemeStore.Intent.OnThemeSelected(themeOption))
    }

    @AssistedFactory
    interface Factory: ThemeComponent.Factory{
        override fun invoke(
            @Assisted("navBackStack")
            navigateBack: () -> Unit,
            @Assisted("componentContext")
            componentContext: ComponentContext
        ): DefaultThemeComponent
    }
}
