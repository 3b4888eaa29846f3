/*
 * Fetches the user's transaction orders, transaction answers, bonus balance and newest transaction
 * from the transactions API. Each method switches to the IO dispatcher and reads the session token
 * to build a "Bearer" header. It then runs the API call through the inherited invokeRequest and
 * returns that ResultModel unchanged.
 */
package data.datasource.transactions.current_transactions

import android.util.Log
import base.BaseDataSource
import data.network.api.ApiTransactions
import data.network.dto.BalanceResultDTO
import data.network.dto.transaction_goods.TransactionDTO
import data.network.dto.transactions_answers.ApiResponseTransactionsAnswersDTO
import data.network.dto.transactions_orders.ApiResponseOrdersDTO
import datastore.DataStoreHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.response.ResultModel

/**
 * Passed after a fixed 0 to both list requests; no other range is ever requested.
 */
private const val LIST_MAX_SIZE = 1000

class CurrentTransactionsDataSourceImpl @Inject constructor(
    private val api: ApiTransactions,
    private val dataStoreHelper: DataStoreHelper,
) : BaseDataSource(), CurrentTransactionsDataSource {

    override suspend fun currentTransactionsOrders(): ResultModel<ApiResponseOrdersDTO> {

        // Moves the data store read and the network call off the caller's dispatcher.
        return withContext(Dispatchers.IO)
        {
            val result = invokeRequest {
                // The token is read inside the lambda, so every request uses the token stored at
                // call time.
                api.getTransactionsOrders(
                    0,
                    LIST_MAX_SIZE,
                    "40".toInt(),
                    "Bearer ${dataStoreHelper.getUserSessionToken()}"
                )
            }
            result
        }
    }

    override suspend fun currentTransactionsAnswers(): ResultModel<ApiResponseTransactionsAnswersDTO> {
        return withContext(Dispatchers.IO)
        {
            val result = invokeRequest {

                // Uses the same range and header as the orders request.
                api.getTransactionsAnswers(
                    0,
                    LIST_MAX_SIZE,
                    "40".toInt(),
                    "Bearer ${dataStoreHelper.getUserSessionToken()}"
                )
            }
            result
        }
    }

    override suspend fun getBonus(): ResultModel<BalanceResultDTO> {
        return withContext(Dispatchers.IO)
        {
            val result = invokeRequest {

                // Unlike the list requests, this takes no range, only the number and the header.
                api.getBonus(
                        "40".toInt(),
                        "Bearer ${dataStoreHelper.getUserSessionToken()}"
                    )
            }
            result
        }
    }

    override suspend fun getNewTransaction(): ResultModel<TransactionDTO> {
        return withContext(Dispatchers.IO)
        {
            // The account id is read before invokeRequest and sent after the header.
            val userId = dataStoreHelper.getAccountId()
            Log.d("getNewTransaction", userId)

            val result = invokeRequest {

                api.getNewTransaction(
                    "40".toInt(),
                    "Bearer ${dataStoreHelper.getUserSessionToken()}", userId)
            }
            result
        }
    }
}
