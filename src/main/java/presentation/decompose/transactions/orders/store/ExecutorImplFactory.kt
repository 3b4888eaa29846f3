/*
 * Builds an ExecutorImpl as an inner instance bound to the factory.
 */
package presentation.decompose.transactions.orders.store

internal fun createExecutorImpl(factory: TransactionsStoreFactory): TransactionsStoreFactory.ExecutorImpl {
    return factory.ExecutorImpl()
}
