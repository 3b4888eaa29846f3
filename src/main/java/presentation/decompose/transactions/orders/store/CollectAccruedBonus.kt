/*
 * Feeds the accrued-bonus flow from the data-store helper into the bootstrapper.
 */
package presentation.decompose.transactions.orders.store

internal suspend fun collectAccruedBonus(
  factory: TransactionsStoreFactory,
  impl: TransactionsStoreFactory.BootstrapperImpl,
) {
  // Suspends until the flow completes or the coroutine is cancelled.
  factory.dataStoreHelper.getAccrued().collect(AccruedBonusCollector(impl))
}
