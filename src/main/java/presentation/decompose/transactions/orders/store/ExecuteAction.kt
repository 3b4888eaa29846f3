/*
 * Forwards an unviewed-transactions action to the executor as a state message.
 */
package presentation.decompose.transactions.orders.store

fun executeAction(impl: TransactionsStoreFactory.ExecutorImpl, action: TransactionsStoreFactory.Action) {
    // Callers must pass UpdateUnviewedTransactions; any other action fails the cast.
    impl.dispatchMsg(
        msg = TransactionsStoreFactory.Msg.UpdateUnviewedTransactions(
            unviewedTransactions = (action as TransactionsStoreFactory.Action.UpdateUnviewedTransactions).unviewedTransactions
        )
    )
}
