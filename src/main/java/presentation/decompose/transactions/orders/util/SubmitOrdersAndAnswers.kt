/*
 * Loads orders, answers and goods through three use cases and reports the outcome to a store
 * through the dispatch callback. The entry function marks loading and runs the three requests one
 * after another. If any result is not a success, it dispatches error statuses and stops. Otherwise
 * it turns null payloads into empty lists, dispatches an unviewed-status map on refresh only, and
 * then dispatches a reset status followed by each list.
 */
package presentation.decompose.transactions.orders.util

import domain.models.transaction_goods.TransactionGoodsDomain
import domain.models.transactions_answers.TransactionAnswers
import domain.models.transactions_orders.TransactionOrders
import domain.usecase.answers.TransactionsAnswersUseCase
import domain.usecase.goods.GoodsUseCase
import domain.usecase.orders.TransactionsUseCase

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import model.TransactionStatus

import presentation.decompose.transactions.orders.store.TransactionsStore
import presentation.decompose.transactions.orders.store.TransactionsStoreFactory

import util.response.ResultModel
import util.response.Status

internal suspend fun submitOrdersAndAnswers(
    transactionsUseCase: TransactionsUseCase,
    transactionsAnswersUseCase: TransactionsAnswersUseCase,
    goodsUseCase: GoodsUseCase,
    isRefreshEvent: Boolean = false,
    dispatch: (TransactionsStoreFactory.Action) -> Unit
) {
    dispatch(TransactionsStoreFactory.Action.ResultStatusChanged(TransactionsStore.State.ResultStatus.Loading))
    coroutineScope {
        // Each request is awaited before the next one is started.
        val ordersResult = async { transactionsUseCase.invoke() }.await()
        val answersResult = async { transactionsAnswersUseCase.invoke() }.await()
        val goodsResult = async { goodsUseCase.invoke() }.await()

        // A single non-success result stops the whole load, so none of the three lists is
        // dispatched, even the ones that loaded.
        if (!allResultsSuccessful(ordersResult, answersResult, goodsResult)) {
            handleErrors(listOf(ordersResult, answersResult, goodsResult), dispatch)
            return@coroutineScope
        }

        // Null data or a null list becomes an empty list, so later steps never see null.
        val orderList = ordersResult.data?.list.orEmpty()
        val answerList = answersResult.data?.transactionAnswers.orEmpty()
        val goodsList = goodsResult.data?.transactions.orEmpty()

        if (isRefreshEvent) {
            val transactionsStatusById = createUnviewedTransactionsMap(orderList, answerList, goodsList)
            dispatch(TransactionsStoreFactory.Action.UpdateUnviewedTransactions(transactionsStatusById))
        }

        dispatchResults(orderList, answerList, goodsList, dispatch)
    }
}

private fun allResultsSuccessful(vararg results: ResultModel<*>): Boolean =
    results.all { it.status == Status.SUCCESS }

private fun handleErrors(
    results: List<ResultModel<*>>,
    dispatch: (TransactionsStoreFactory.Action) -> Unit
) {
    // Each result that carries a throwable gives its own Error action, in order. A failed result
    // without a throwable dispatches nothing, which leaves the Loading status as the last one set.
    results.forEach { result ->
        result.errorThrowable?.let {
            dispatch(
                TransactionsStoreFactory.Action.ResultStatusChanged(
                    resultStatus = TransactionsStore.State.ResultStatus.Error(it)
                )
            )
        }
    }
}

private fun createUnviewedTransactionsMap(
    orderList: List<TransactionOrders>,
    answerList: List<TransactionAnswers>,
    goodsList: List<TransactionGoodsDomain>
): Map<String, TransactionStatus> = buildMap {
    // Entries share one key space, so a later put replaces an earlier one. For example, if an
    // order and an answer both have id 5, the answer's status is kept, and a goods entry with key
    // "5" would replace both.
    orderList.forEach { order ->
        put(order.id.toString(), TransactionStatus(order.status.toString(), viewed = false))
    }
    answerList.forEach { answer ->
        put(answer.id.toString(), TransactionStatus(answer.lastStatus.toString(), viewed = false))
    }
    goodsList.forEach { good ->
        put(good.integerTxId, TransactionStatus(good.status, viewed = false))
    }
}

private fun dispatchResults(
    orderList: List<TransactionOrders>,
    answerList: List<TransactionAnswers>,
    goodsList: List<TransactionGoodsDomain>,
    dispatch: (TransactionsStoreFactory.Action) -> Unit
) {
    // The status is reset to Default before the three lists are dispatched.
    dispatch(
        TransactionsStoreFactory.Action.ResultStatusChanged(TransactionsStore.State.ResultStatus.Default)
    )
    dispatch(TransactionsStoreFactory.Action.TransactionsOrders(orderList))
    dispatch(TransactionsStoreFactory.Action.TransactionsAnswers(answerList))
    dispatch(TransactionsStoreFactory.Action.GoodsAnswers(goodsList))
}
