package presentation.decompose.transactions.orders.store

/**
 * Suspends until the processing flow completes; ProcessingCollector handles each value.
 */
suspend fun TransactionsStoreFactory.collectProcessing(impl: TransactionsStoreFactory.BootstrapperImpl) {
    dataStoreHelper.processing.collect(ProcessingCollector(impl))
}
