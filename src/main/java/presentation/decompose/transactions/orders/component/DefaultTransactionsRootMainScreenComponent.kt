/*
 * Connects a Decompose screen component to an MVIKotlin transactions store. UI calls become store
 * intents, and the store's state is exposed as a flow. Navigation labels emitted by the store
 * become calls to the callbacks the parent passed in. Sale navigation skips the store and calls
 * its callback directly. Dagger assisted injection supplies the store factory, while the parent
 * provides the callbacks and the component context.
 */
package presentation.decompose.transactions.orders.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.transactions.orders.store.TransactionsStore
import presentation.decompose.transactions.orders.store.TransactionsStoreFactory
import util.componentScope

class DefaultTransactionsRootMainScreenComponent @AssistedInject constructor(
    private val transactionsStoreFactory: TransactionsStoreFactory,
    @Assisted("onTaskScreenClick") private val onTaskScreenClick: () -> Unit,
    @Assisted("onSaleScreenClick") private val onSaleScreenClick: () -> Unit,
    @Assisted("onSettingsScreenClick") private val onSettingsScreenClick: () -> Unit,
    @Assisted("onWithdrawalScreenClick") private val onWithdrawalScreenClick: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : TransactionsRootMainScreenComponent, ComponentContext by componentContext {

    /**
     * getStore creates the store once per instance keeper and disposes it when that keeper is
     * destroyed, so a retained store is reused instead of rebuilt.
     */
    private val store =
        instanceKeeper.getStore { transactionsStoreFactory.create() }

    /**
     * Shared by the label collector in init and by refreshTransactions.
     */
    private val scope = componentScope()

    init {
        // Collection begins during construction, so labels are turned into navigation from the
        // start; each of the three handled labels maps to exactly one callback.
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    TransactionsStore.Label.OnTaskScreenClick -> onTaskScreenClick()
                    TransactionsStore.Label.OnSettingsScreenClick -> onSettingsScreenClick()
                    TransactionsStore.Label.OnWithdrawalScreenClick -> onWithdrawalScreenClick()
                }
            }
        }
    }

    override val state: StateFlow<TransactionsStore.State> = store.stateFlow

    override fun onTaskScreen() {
        store.accept(TransactionsStore.Intent.OnTaskScreenClick)
    }
    override fun onSettingsScreen() {
        store.accept(TransactionsStore.Intent.OnSettingsScreenClick)
    }

    override fun onWithdrawalScreen() {
        store.accept(TransactionsStore.Intent.OnWithdrawalScreenClick)
    }

    /**
     * Unlike the other intents, this one is sent from a coroutine launched in scope, so it may
     * reach the store only after this call returns.
     */
    override fun refreshTransactions() {
        scope.launch {
            store.accept(TransactionsStore.Intent.RefreshTransactions)
        }
    }

    override fun onUpdateBalance() {
        store.accept(TransactionsStore.Intent.OnUpdateBalance)
    }

    override fun onItemClick(itemId: Int) {
        store.accept(TransactionsStore.Intent.OnItemClick(itemId))
    }

    /**
     * Each of the five bonus methods wraps its Double amount in the matching intent; the store
     * decides what the amount means.
     */
    override fun availableBonus(availableBonus: Double) {
        store.accept(TransactionsStore.Intent.AvailableBonus(availableBonus))
    }

    override fun accruedBonus(accruedBonus: Double) {
        store.accept(TransactionsStore.Intent.AccruedBonus(accruedBonus))
    }

    override fun burnedBonus(burnedBonus: Double) {
        store.accept(TransactionsStore.Intent.BurnedBonus(burnedBonus))
    }

    override fun processingBonus(processingBonus: Double) {
        store.accept(TransactionsStore.Intent.ProcessingBonus(processingBonus))
    }

    override fun withdrawnBonus(withdrawnBonus: Double) {
        store.accept(TransactionsStore.Intent.WithdrawnBonus(withdrawnBonus))
    }

    /**
     * Calls the parent callback directly, with no intent or label in between.
     */
    override fun onSaleScreen() {
        onSaleScreenClick()
    }

    @AssistedFactory
    interface Factory : TransactionsRootMainScreenComponent.Factory {
        override fun invoke(
            @Assisted("onTaskScreenClick") onTaskScreen: () -> Unit,
            @Assisted("onSaleScreenClick") onSaleScreenClick: () -> Unit,
            @Assisted("onWithdrawalScreenClick") onWithdrawalScreen: () -> Unit,
            @Assisted("onSettingsScreenClick") onSettingsScreen: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultTransactionsRootMainScreenComponent
    }

}
