/*
 * Turns each processing-bonus amount that a flow emits into an Action.ProcessingBonus and
 * dispatches it through the bootstrapper, so the store receives every new value as its own action.
 */
package presentation.decompose.transactions.orders.store

import kotlinx.coroutines.flow.FlowCollector

import presentation.decompose.transactions.orders.store.TransactionsStoreFactory.Action

// ------------------------------------------------------------------------------------------
// 4. Processing bonus
// ------------------------------------------------------------------------------------------
internal class ProcessingBonusCollector(
  private val impl: TransactionsStoreFactory.BootstrapperImpl,
) : FlowCollector<Double> {
  /**
   * Values are passed on in emission order, with no filtering, rounding or deduplication.
   */
  override suspend fun emit(value: Double) =
    impl.dispatchAction(Action.ProcessingBonus(value))
}
