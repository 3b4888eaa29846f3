/*
 * Defines the contract a transactions main screen works against: a read-only state flow, plus
 * event methods for navigation, item taps, refresh, balance updates and five bonus amounts, and a
 * factory that takes four navigation callbacks and a component context.
 */
package presentation.decompose.transactions.orders.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.transactions.orders.store.TransactionsStore

interface TransactionsRootMainScreenComponent {
    val state: StateFlow<TransactionsStore.State>

    fun onTaskScreen()
    fun onSettingsScreen()
    fun onWithdrawalScreen()
    fun onSaleScreen()
    fun onItemClick(itemId: Int)
    fun refreshTransactions()
    fun onUpdateBalance()
    fun availableBonus(availableBonus: Double)
    fun accruedBonus(accruedBonus: Double)
    fun burnedBonus(burnedBonus: Double)
    fun processingBonus(processingBonus: Double)
    fun withdrawnBonus(withdrawnBonus: Double)
    /**
     * Callers supply the navigation actions as plain functions, so where each screen leads is
     * decided outside the component.
     */
    interface Factory {
        operator fun invoke(
            onTaskScreen: () -> Unit,
            onSaleScreenClick: () -> Unit,
            onWithdrawalScreen: () -> Unit,
            onSettingsScreen: () -> Unit,
            componentContext: ComponentContext,
        ): TransactionsRootMainScreenComponent
    }
}
