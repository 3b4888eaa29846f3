package presentation.decompose.transactions.orders.util

import datastore.DataStoreHelper
import kotlinx.coroutines.flow.first
import model.TransactionStatus

/**
 * Merges the statuses in currentMap into the stored transaction counters, marks changed entries as
 * unviewed, then saves the result and dispatches it.
 */
suspend fun DataStoreHelper.updateTransactionsMap(
    currentMap: Map<String, TransactionStatus>,
    dispatch: (Map<String, TransactionStatus>) -> Unit
) {
    val currentNavState = getUnviewedItems().first()
    val transactionState = currentNavState.transactionCounterState

    // Если сохранённая карта транзакций пустая, просто запоминаем все текущие транзакции.
    if (transactionState.isEmpty()) {
        // With nothing stored yet, currentMap is saved as given and its viewed flags are left
        // untouched.
        updateAndDispatch(transactionMap = currentMap, dispatch)
        return
    }

    val updatedTransactionMap = transactionState.toMutableMap()

    currentMap.forEach { (id, newStatus) ->
        val oldStatus = updatedTransactionMap[id]

        // An id that is not stored yet has a null oldStatus, so it always counts as changed;
        // stored ids missing from currentMap are kept.
        if (oldStatus?.currentStatus != newStatus.currentStatus) {
            updatedTransactionMap[id] = newStatus.copy(viewed = false)
        }
    }
    updateAndDispatch(transactionMap = updatedTransactionMap, dispatch)
}

private suspend fun DataStoreHelper.updateAndDispatch(
    transactionMap: Map<String, TransactionStatus>,
    dispatch: (Map<String, TransactionStatus>) -> Unit
) {
    // The store is written before dispatch is called, in one edit that keeps the other counters.
    updateUnviewedItems { it.copy(transactionCounterState = transactionMap) }
    dispatch(transactionMap)
}
