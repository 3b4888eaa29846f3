/*
 * Refreshes the stored per-transaction status map from three concurrent fetches of orders, answers
 * and goods. Nothing is written unless all three succeed. The IDs in the fetched lists decide
 * which stored entries survive, and updateTransactionStates marks an ID unviewed when its status
 * is new or changed. The merge runs inside the DataStoreHelper update, so it starts from the map
 * stored at write time.
 */
package component.bottom_nav.util

import com.lanlaria.common_info.domain.model.nav_bar_counters.Answer
import com.lanlaria.common_info.domain.model.nav_bar_counters.GoodsItem
import com.lanlaria.common_info.domain.model.nav_bar_counters.Order
import com.lanlaria.common_info.domain.usecase.get_transaction_answers.GetTransactionAnswersUseCase
import com.lanlaria.common_info.domain.usecase.get_transaction_goods.GetTransactionGoodsUseCase
import com.lanlaria.common_info.domain.usecase.get_transaction_orders.GetTransactionOrdersUseCase
import datastore.DataStoreHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import model.TransactionStatus
import util.response.Status

internal suspend fun updateUnviewedTransactions(
    dataStoreHelper: DataStoreHelper,
    getTransactionAnswersUseCase: GetTransactionAnswersUseCase,
    getTransactionOrdersUseCase: GetTransactionOrdersUseCase,
    getTransactionGoodsUseCase: GetTransactionGoodsUseCase,
) = coroutineScope {
    // Параллельные запросы
    val ordersDeferred = async { getTransactionOrdersUseCase() }
    val answersDeferred = async { getTransactionAnswersUseCase() }
    val goodsDeferred = async { getTransactionGoodsUseCase() }

    // Ожидаем результатов
    val ordersResult = ordersDeferred.await()
    val answersResult = answersDeferred.await()
    val goodsResult = goodsDeferred.await()

    // Проверяем результаты
    if (ordersResult.status != Status.SUCCESS || answersResult.status != Status.SUCCESS || goodsResult.status != Status.SUCCESS) {
        return@coroutineScope
    }

    // Извлекаем данные
    val orderList = ordersResult.data?.result?.orderList.orEmpty()
    val answerList = answersResult.data?.result?.answerList.orEmpty()
    val goodsList = goodsResult.data?.transactions.orEmpty()

    // Собираем актуальные ID
    val currentIds = collectCurrentIds(orderList, answerList, goodsList)

    // Обновляем и сохраняем состояние одной записью, исходя из сохранённого на момент записи:
    // отметки о просмотре, сделанные пока шли запросы, не теряются
    saveUpdatedState(dataStoreHelper) { initialState ->
        updateTransactionStates(initialState.toMutableMap(), currentIds, orderList, answerList, goodsList)
    }
}

/**
 * Order and answer IDs are converted to strings so that all three kinds share one key space; an
 * order and an answer with the same numeric id therefore map to the same key.
 */
private fun collectCurrentIds(
    orderList: List<Order>,
    answerList: List<Answer>,
    goodsList: List<GoodsItem>
): Set<String> {
    return (
            orderList.map { it.id.toString() } +
                    answerList.map { it.id.toString() } +
                    goodsList.map { it.id }
            ).toSet()
}

/**
 * Stored IDs absent from currentIds are removed first, then each fetched item is compared by
 * status. For example, stored "7" with status "2" and viewed true, and order 7 now in status "3",
 * becomes "7" with status "3" and viewed false, while an unchanged status keeps its viewed flag.
 */
private fun updateTransactionStates(
    initialState: MutableMap<String, TransactionStatus>,
    currentIds: Set<String>,
    orderList: List<Order>,
    answerList: List<Answer>,
    goodsList: List<GoodsItem>
): MutableMap<String, TransactionStatus> {
    // Удаляем старые записи
    val clearedState = initialState.filter { it.key in currentIds }.toMutableMap()

    // Общая функция обновления для всех типов
    fun <T> updateState(
        list: List<T>,
        idSelector: (T) -> String,
        statusSelector: (T) -> String
    ) {
        list.forEach { item ->
            val id = idSelector(item)
            val newStatus = statusSelector(item)
            val entry = clearedState[id]

            // For an ID with no stored entry, null differs from any status, so new IDs are added
            // as unviewed.
            if (entry?.currentStatus != newStatus) {
                clearedState[id] = TransactionStatus(
                    currentStatus = newStatus,
                    viewed = false
                )
            }
        }
    }

    // Обновляем состояние для каждого типа
    updateState(
        list = orderList,
        idSelector = { it.id.toString() },
        statusSelector = { it.status.toString() }
    )

    updateState(
        list = answerList,
        idSelector = { it.id.toString() },
        statusSelector = { it.lastStatus.toString() }
    )

    // Goods run last, so if an ID repeats across lists, its status is compared against whatever
    // the earlier lists just wrote.
    updateState(
        list = goodsList,
        idSelector = { it.id },
        statusSelector = { it.status }
    )

    return clearedState
}

/**
 * The lambda gets the stored transaction map, and its result replaces transactionCounterState.
 */
private suspend fun saveUpdatedState(
    dataStoreHelper: DataStoreHelper,
    updatedState: (Map<String, TransactionStatus>) -> MutableMap<String, TransactionStatus>
) {
    // One edit: the task and news counters written meanwhile by other screens are kept.
    dataStoreHelper.updateUnviewedItems { currentState ->
        currentState.copy(
            transactionCounterState = updatedState(currentState.transactionCounterState)
        )
    }
}
