/*
 * Feeds the burned-bonus flow from the data-store helper into the bootstrapper.
 */
package presentation.decompose.transactions.orders.store

internal suspend fun collectBurnedBonus(
  factory: TransactionsStoreFactory,
  impl: TransactionsStoreFactory.BootstrapperImpl,
) {
  // Suspends until the flow completes or the coroutine is cancelled.
  factory.dataStoreHelper.getBurned().collect(BurnedBonusCollector(impl))
}
