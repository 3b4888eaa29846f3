package presentation.decompose.transactions.orders.store

/**
 * Suspends until the processing flow completes; ProcessingBonusCollector handles each value.
 */
suspend fun TransactionsStoreFactory.collectProcessing(impl: TransactionsStoreFactory.BootstrapperImpl) {
    dataStoreHelper.processing.collect(ProcessingBonusCollector(impl))
}
