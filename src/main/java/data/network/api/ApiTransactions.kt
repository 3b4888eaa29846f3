/*
 * Declares Retrofit calls for the balance, paged task answers and orders, and a transaction list
 * fetched from a separate host. The bonus summary path is also used by ApiServiceLogin and
 * BonusWithdrawalApi, each mapping it to its own DTO.
 */
package data.network.api

import data.network.dto.BalanceResultDTO
import data.network.dto.transaction_goods.TransactionDTO
import data.network.dto.transactions_answers.ApiResponseTransactionsAnswersDTO
import data.network.dto.transactions_orders.ApiResponseOrdersDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ApiTransactions {

    @GET("api/dashboard/bonusSummary")
    suspend fun getBonus(
        @Header("projectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<BalanceResultDTO>

    /**
     * Identifies the user through Old-Token and User-Id headers rather than Authorization, the
     * same header trio BrandedService sends.
     */
    @GET("https://branded-goods.vendor.example/api/v1/transactions")
    suspend fun getNewTransaction(
        @Header("Project-Id") projectId: Int,
        @Header("Old-Token") token: String,
        @Header("User-Id") userId: String
    ): Response<TransactionDTO>

    /**
     * Unlike ApiTask.getAnswerList, this call sends no taskId and no ProjectId header.
     */
    @GET("api/tasks/answers")
    suspend fun getTransactionsAnswers(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("projectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<ApiResponseTransactionsAnswersDTO>

    @GET("api/orders/list")
    suspend fun getTransactionsOrders(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("projectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<ApiResponseOrdersDTO>

}
