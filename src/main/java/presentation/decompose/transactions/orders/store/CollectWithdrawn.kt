/*
 * Suspends while collecting the withdrawn flow, handing each value to WithdrawnCollector.
 */
package presentation.decompose.transactions.orders.store

suspend fun TransactionsStoreFactory.collectWithdrawn(impl: TransactionsStoreFactory.BootstrapperImpl) {
    dataStoreHelper.withdrawn.collect(WithdrawnCollector(impl))
}
