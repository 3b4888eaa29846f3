package presentation.decompose.transactions.orders.store

/**
 * Just ignore error
 */
val ignoreError: (Throwable) -> Unit = {}
