/*
 * Connects the bank details screen to its MVIKotlin store. UI calls become store intents, and the
 * store's labels come back as calls to the navigation callbacks passed in. Dagger assisted
 * injection supplies the store factory, and the caller supplies the callbacks and context. Label
 * collection runs in the scope returned by componentScope().
 */
package presentation.decompose.bank_details.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.bank_details.store.BankDetailsStore
import presentation.decompose.bank_details.store.BankDetailsStoreFactory
import util.componentScope

class DefaultBankDetailsComponent @AssistedInject constructor(
    private val bankDetailsStoreFactory: BankDetailsStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("editClick") private val editClick: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : BankDetailsComponent, ComponentContext by componentContext {

    /**
     * getStore creates the store only once per instance keeper, so a recreated component gets the
     * same store and state back.
     */
    private val store = instanceKeeper.getStore { bankDetailsStoreFactory.create() }
    override val state: StateFlow<BankDetailsStore.State> = store.stateFlow

    private val scope = componentScope()

    init {
        // Store labels are turned into navigation callbacks
        scope.launch {
            // Collection starts at construction so labels published in answer to the intents below
            // find a collector.
            store.labels.collect {
                when (it) {
                    BankDetailsStore.Label.OnBackClick -> {
                        navBackStack()
                    }

                    BankDetailsStore.Label.OnEditClick -> {
                        editClick()
                    }
                }
            }
        }
    }

    /**
     * Navigation happens only when the store publishes the matching label, which is collected in
     * init.
     */
    override fun onBackClick() {
        store.accept(BankDetailsStore.Intent.OnBackClick)
    }

    override fun onEdit() {
        store.accept(BankDetailsStore.Intent.OnEditClick)
    }

    /**
     * The assisted names must match the constructor's, because the parameter navigateBack here
     * binds to navBackStack there.
     */
    @AssistedFactory
    fun interface Factory : BankDetailsComponent.Factory {
        override operator fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("editClick") editClick: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultBankDetailsComponent
    }
}
