/*
 * Feeds the unviewed-items flow from the data-store helper into the bootstrapper.
 */
package presentation.decompose.transactions.orders.store

/**
 * Suspends until the flow completes or the coroutine is cancelled.
 */
internal suspend fun collectUnviewedItems(
  factory: TransactionsStoreFactory,
  impl: TransactionsStoreFactory.BootstrapperImpl,
) = factory.dataStoreHelper.getUnviewedItems().collect(UnviewedItemsCollector(impl))
