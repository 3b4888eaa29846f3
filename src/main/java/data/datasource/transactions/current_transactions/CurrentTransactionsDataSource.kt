/*
 * Declares four suspending calls for current transaction data: answers, orders, a new transaction
 * and a bonus balance, each returning its DTO wrapped in a ResultModel.
 */
package data.datasource.transactions.current_transactions

import data.network.dto.BalanceResultDTO
import data.network.dto.transaction_goods.TransactionDTO
import data.network.dto.transactions_answers.ApiResponseTransactionsAnswersDTO
import data.network.dto.transactions_orders.ApiResponseOrdersDTO
import util.response.ResultModel

interface CurrentTransactionsDataSource {
    suspend fun currentTransactionsAnswers(): ResultModel<ApiResponseTransactionsAnswersDTO>
    suspend fun currentTransactionsOrders(): ResultModel<ApiResponseOrdersDTO>
    suspend fun getNewTransaction(): ResultModel<TransactionDTO>
    suspend fun getBonus(): ResultModel<BalanceResultDTO>
}
