/*
 * Forwards the transaction counter from each navigation-bar counter state to the store as an
 * UpdateUnviewedTransactions action.
 */
package presentation.decompose.transactions.orders.store

import kotlinx.coroutines.flow.FlowCollector

import model.NavBarCountersState

import presentation.decompose.transactions.orders.store.TransactionsStoreFactory.Action

internal class UnviewedItemsCollector(
  private val impl: TransactionsStoreFactory.BootstrapperImpl,
) : FlowCollector<NavBarCountersState> {
  /**
   * Only transactionCounterState is read from each value; the rest of the state is ignored.
   */
  override suspend fun emit(value: NavBarCountersState) =
    impl.dispatchAction(Action.UpdateUnviewedTransactions(value.transactionCounterState))
}
