/*
 * Turns each accrued-bonus amount that a flow emits into an Action.AccruedBonus and hands it to
 * the bootstrapper, so the store receives every new value as its own action.
 */
package presentation.decompose.transactions.orders.store

import kotlinx.coroutines.flow.FlowCollector

import presentation.decompose.transactions.orders.store.TransactionsStoreFactory.Action

// ------------------------------------------------------------------------------------------
// 2. Accrued bonus
// ------------------------------------------------------------------------------------------
internal class AccruedBonusCollector(
  private val impl: TransactionsStoreFactory.BootstrapperImpl,
) : FlowCollector<Double> {
  /**
   * Values are passed on in emission order, with no filtering, rounding or deduplication.
   */
  override suspend fun emit(value: Double) =
    impl.dispatchAction(Action.AccruedBonus(value))
}
