package presentation.decompose.transactions.orders.store

import kotlinx.coroutines.launch
import presentation.decompose.transactions.orders.util.submitOrdersAndAnswers
import presentation.decompose.transactions.orders.util.updateTransactionsMap

/**
 * Maps each action the use case reports to the matching Msg; any action type not listed is
 * dropped.
 */
suspend fun TransactionsStoreFactory.submitOrdersAndAnswersIntent(impl: TransactionsStoreFactory.ExecutorImpl) {
    transactionsUseCase.submitOrdersAndAnswers(
        transactionsAnswersUseCase = transactionsAnswersUseCase,
        goodsUseCase = goodsUseCase,
        fromClient = true
    ) { action ->
        when (action) {
            is TransactionsStoreFactory.Action.TransactionsOrders ->
                impl.dispatch(
                    msg = TransactionsStoreFactory.Msg.Transactions(
                        transactions = action.transactionsOrders
                    )
                )
            is TransactionsStoreFactory.Action.TransactionsAnswers ->
                impl.dispatch(
                    msg = TransactionsStoreFactory.Msg.TransactionsAnswers(
                        transactionsAnswers = action.transactionsAnswers
                    )
                )
            is TransactionsStoreFactory.Action.GoodsAnswers ->
                impl.dispatch(
                    msg = TransactionsStoreFactory.Msg.GoodsAnswers(
                        goodsAnswers = action.goodsAnswers
                    )
                )
            is TransactionsStoreFactory.Action.ResultStatusChanged ->
                impl.dispatch(
                    msg = TransactionsStoreFactory.Msg.ResultStatusChanged(
                        resultStatus = action.resultStatus
                    )
                )
            is TransactionsStoreFactory.Action.UpdateUnviewedTransactions ->
                impl.scope.launch {
                    // Runs in its own coroutine on the executor scope, so the callback returns
                    // without waiting. Only the map produced by updateTransactionsMap reaches the
                    // store, not the raw action value.
                    dataStoreHelper.updateTransactionsMap(
                        unviewedTransactions = action.unviewedTransactions,
                        dispatch = { map ->
                            impl.dispatch(msg = TransactionsStoreFactory.Msg.UpdateUnviewedTransactions(unviewedTransactions = map))
                        }
                    )
                }
            else -> {}
        }
    }
}
