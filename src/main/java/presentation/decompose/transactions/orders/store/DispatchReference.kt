/*
 * Wraps the bootstrapper as a plain (Action) -> Unit function, so helpers outside the store can
 * dispatch actions.
 */
package presentation.decompose.transactions.orders.store

import presentation.decompose.transactions.orders.store.TransactionsStoreFactory.Action

internal class DispatchReference(
  private val receiver: TransactionsStoreFactory.BootstrapperImpl,
) : (Action) -> Unit {
  override operator fun invoke(action: Action) {
    // Each call forwards its action immediately and unchanged.
    receiver.dispatchAction(action)
  }
}
