/*
 * Runs a refresh load of orders, answers and goods, and turns each action that
 * submitOrdersAndAnswers reports into a message dispatched through the executor. Four action kinds
 * map one-to-one onto messages of the same name. An unviewed-transactions action instead starts a
 * coroutine in the executor scope that passes its map to dataStoreHelper.updateTransactionsMap,
 * which hands back the map to dispatch. Any other action is ignored.
 */
package presentation.decompose.transactions.orders.store

import kotlinx.coroutines.launch
import presentation.decompose.transactions.orders.util.submitOrdersAndAnswers
import presentation.decompose.transactions.orders.util.updateTransactionsMap

/**
 * Suspends until submitOrdersAndAnswers returns, but the launched unviewed-transactions work may
 * still be running afterwards.
 */
suspend fun TransactionsStoreFactory.submitOrdersAndAnswersIntent(impl: TransactionsStoreFactory.ExecutorImpl) {
    submitOrdersAndAnswers(
        transactionsUseCase = transactionsUseCase,
        transactionsAnswersUseCase = transactionsAnswersUseCase,
        goodsUseCase = goodsUseCase,
        isRefreshEvent = true
    ) { action ->
        when (action) {
            is TransactionsStoreFactory.Action.TransactionsOrders ->
                impl.dispatchMsg(
                    msg = TransactionsStoreFactory.Msg.Transactions(
                        transactionsOrders = action.transactionsOrders
                    )
                )
            is TransactionsStoreFactory.Action.TransactionsAnswers ->
                impl.dispatchMsg(
                    msg = TransactionsStoreFactory.Msg.TransactionsAnswers(
                        transactionsAnswers = action.transactionsAnswers
                    )
                )
            is TransactionsStoreFactory.Action.GoodsAnswers ->
                impl.dispatchMsg(
                    msg = TransactionsStoreFactory.Msg.GoodsAnswers(
                        goodsAnswers = action.goodsAnswers
                    )
                )
            is TransactionsStoreFactory.Action.ResultStatusChanged ->
                impl.dispatchMsg(
                    msg = TransactionsStoreFactory.Msg.ResultStatusChanged(
                        resultStatus = action.resultStatus
                    )
                )
            is TransactionsStoreFactory.Action.UpdateUnviewedTransactions ->
                impl.executorScope.launch {
                    // Launched separately, so the data store call does not block the action
                    // callback; the dispatched map is the one updateTransactionsMap supplies, not
                    // necessarily the incoming one.
                    dataStoreHelper.updateTransactionsMap(
                        currentMap = action.unviewedTransactions,
                        dispatch = { map ->
                            impl.dispatchMsg(msg = TransactionsStoreFactory.Msg.UpdateUnviewedTransactions(unviewedTransactions = map))
                        }
                    )
                }
            else -> {}
        }
    }
}
