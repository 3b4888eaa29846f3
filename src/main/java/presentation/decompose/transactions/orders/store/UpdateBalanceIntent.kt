/*
 * Delegates the balance-update intent to the factory's updateBalance, suspending until it returns.
 */
package presentation.decompose.transactions.orders.store

suspend fun TransactionsStoreFactory.updateBalanceIntent() {
    updateBalance()
}
