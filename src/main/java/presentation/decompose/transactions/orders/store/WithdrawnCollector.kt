/*
 * Adapts the withdrawn-bonus flow into bootstrapper actions, one WithdrawnBonus action per emitted
 * amount.
 */
package presentation.decompose.transactions.orders.store

import kotlinx.coroutines.flow.FlowCollector

class WithdrawnCollector(
    private val impl: TransactionsStoreFactory.BootstrapperImpl
) : FlowCollector<Double> {
    /**
     * Each value is forwarded unchanged, so repeated amounts dispatch again.
     */
    override suspend fun emit(value: Double) {
        impl.dispatchAction(
            action = TransactionsStoreFactory.Action.WithdrawnBonus(withdrawnBonus = value)
        )
    }
}
