/*
 * Connects the name-details screen to its MVIKotlin store. UI callbacks become store intents, the
 * store's state is exposed as a StateFlow, and store labels become navigation by calling the
 * furtherClick or navBackStack lambda supplied at creation. The store is held in the instance
 * keeper, so it outlives a recreated component. Dagger assisted injection combines the injected
 * store factory with these runtime arguments.
 */
package presentation.decompose.registration.name_details.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import presentation.decompose.registration.name_details.store.NameDetailsStore
import presentation.decompose.registration.name_details.store.NameDetailsStoreFactory

import util.componentScope

class DefaultNameDetailsComponent @AssistedInject constructor(
    private val nameDetailsStoreFactory: NameDetailsStoreFactory,
    @Assisted("furtherClick") private val furtherClick: () -> Unit,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : NameDetailsComponent, ComponentContext by componentContext {

    /**
     * getStore creates the store only if the instance keeper does not already hold one, and
     * disposes it when the keeper is destroyed.
     */
    private val store = instanceKeeper.getStore { nameDetailsStoreFactory.create() }
    private val scope = componentScope()

    override val state: StateFlow<NameDetailsStore.State> = store.stateFlow

    init {
        // Clicks reach the store as intents, and navigation runs only when the store emits the
        // matching label, so the store decides whether a click leads anywhere.
        scope.launch {
            store.labels.collect {
                when (it) {
                    NameDetailsStore.Label.BackClick -> navBackStack()
                    NameDetailsStore.Label.FurtherClick -> furtherClick()
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(NameDetailsStore.Intent.OnBackClick)
    }

    override fun onFirstNameChanged(firstName: String) {
        store.accept(NameDetailsStore.Intent.OnFirstNameChanged(firstName = firstName))
    }

    override fun onFurtherClick() {
        store.accept(NameDetailsStore.Intent.OnFurtherClick)
    }

    override fun onLastNameChanged(lastName: String) {
        store.accept(NameDetailsStore.Intent.OnLastNameChanged(lastName = lastName))
    }

    override fun onPatronymicChanged(patronymic: String) {
        store.accept(NameDetailsStore.Intent.OnPatronymicChanged(patronymic = patronymic))
    }

    @AssistedFactory
    interface Factory : NameDetailsComponent.Factory {
        override operator fun invoke(
            @Assisted("furtherClick") furtherClick: () -> Unit,
            @Assisted("navBackStack") navBackStack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultNameDetailsComponent
    }
}
