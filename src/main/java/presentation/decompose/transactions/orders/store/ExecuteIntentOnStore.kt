/*
 * Marks a clicked transaction as viewed: it reads the unviewed-items snapshot, sets that item's
 * viewed flag, persists the new map and dispatches it to the store.
 */
package presentation.decompose.transactions.orders.store

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import presentation.decompose.transactions.orders.store.TransactionsStore.Intent
import presentation.decompose.transactions.orders.store.TransactionsStoreFactory.ExecutorImpl
import presentation.decompose.transactions.orders.store.TransactionsStoreFactory.Msg

internal suspend fun executeIntentOnStore(
    factory: TransactionsStoreFactory,
    intent: Intent,
    impl: ExecutorImpl
) {
    // Holding the mutex across the read, update and write keeps concurrent clicks from overwriting
    // each other's changes.
    return factory.mutex.withLock {
        val unviewedTransactions = factory.dataStoreHelper.getUnviewedItems().first()
        // Only OnItemClick intents are expected here; any other intent type fails this cast.
        val itemId = (intent as Intent.OnItemClick).itemId.toString()
        // An unknown id returns without writing or dispatching.
        val currentItem = unviewedTransactions.transactionCounterState[itemId] ?: return@withLock
        if (!currentItem.viewed) {
            val temp = unviewedTransactions.transactionCounterState.toMutableMap()

            temp[itemId] = temp[itemId]?.copy(viewed = true) ?: return@withLock

            factory.dataStoreHelper.updateUnviewedItems {
                it.copy(
                    transactionCounterState = temp
                )
            }
            impl.dispatchMsg(Msg.UpdateUnviewedTransactions(temp))
        }
    }
}
