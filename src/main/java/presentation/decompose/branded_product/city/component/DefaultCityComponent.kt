/*
 * Connects a city screen's UI to an MVIKotlin store. Each handler turns a user event into a store
 * intent, and state is read straight from the store's StateFlow. Labels the store emits become
 * calls to the navigation callbacks passed in through Dagger's assisted factory. The store field
 * is declared before init, so it exists when label collection starts.
 */
package presentation.decompose.branded_product.city.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import presentation.decompose.branded_product.city.store.CityStore
import presentation.decompose.branded_product.city.store.CityStoreFactory
import presentation.model.common.BonusResultStatus
import util.componentScope

class DefaultCityComponent @AssistedInject constructor(
    private val cityStore: CityStoreFactory,
    @Assisted(value = "navigateBackStack") private val navigateBackStack: () -> Unit,
    @Assisted(value = "navigatePoint") private val navigatePoint: (String) -> Unit,
    @Assisted(value = "componentContext") componentContext: ComponentContext
) : CityComponent, ComponentContext by componentContext {

    /**
     * Kept in the instance keeper, so the store outlives recreation of this component and the
     * factory runs only when none is retained.
     */
    private val store = instanceKeeper.getStore { cityStore.create() }

    private val scope = componentScope()

    override val state = store.stateFlow

    init {
        scope.launch {
            // Labels are one-shot events; NavigatePoint passes its id on to the caller's
            // navigation callback.
            store.labels.collect { label ->
                when (label) {
                    is CityStore.Label.NavigateBackStack -> navigateBackStack()
                    is CityStore.Label.NavigatePoint -> navigatePoint(label.id)
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(CityStore.Intent.OnBackClick)
    }

    override fun onDismissDialog() {
        // Dismissing the dialog is modelled as resetting the result status to Default.
        store.accept(CityStore.Intent.OnChangeResultStatus(BonusResultStatus.Default))
    }

    override fun onQueryChange(query: String) {
        store.accept(CityStore.Intent.OnQueryChange(query))
    }

    override fun onCityClick(id: String) {
        store.accept(CityStore.Intent.OnCityClick(id))
    }

    @AssistedFactory
    fun interface Factory : CityComponent.Factory {
        override operator fun invoke(
            @Assisted(value = "navigateBackStack") navigateBackStack: () -> Unit,
            @Assisted(value = "navigatePoint") navigatePoint: (String) -> Unit,
            @Assisted(value = "componentContext") componentContext: ComponentContext
        ): DefaultCityComponent
    }
}
