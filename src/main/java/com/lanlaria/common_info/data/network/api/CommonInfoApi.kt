/*
 * Declares the Retrofit endpoints that the data source calls. Relative paths resolve against the
 * Retrofit base URL, @Query values are appended to the URL and @Header values are sent as request
 * headers. Each method returns Response with a nullable body, so callers can check the HTTP status
 * before reading the body.
 */
package com.lanlaria.common_info.data.network.api

import com.lanlaria.common_info.data.network.dto.nav_bar_counters.AnswersResponseDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.GoodsResponseDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.OrdersResponseDTO
import com.lanlaria.common_info.data.network.dto.news_materials.MaterialsResponseDTO
import com.lanlaria.common_info.data.network.dto.news_materials.NewsResponseDTO
import com.lanlaria.common_info.data.network.dto.rules_and_policy.RulesAndPolicyResponseDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CommonInfoApi {

    /**
     * The list endpoints share the skip and take pair: skip is the offset of the first item and
     * take is the maximum number of items returned.
     */
    @GET("api/materials/list")
    suspend fun getMaterials(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("projectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<MaterialsResponseDTO?>

    @GET("api/news/list")
    suspend fun getNews(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("projectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<NewsResponseDTO?>

    @GET("api/tasks/answers")
    suspend fun getTransactionsAnswers(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("projectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<AnswersResponseDTO?>

    @GET("api/orders/list")
    suspend fun getTransactionsOrders(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("projectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<OrdersResponseDTO?>

    // Goods transactions are served by a separate host, hence the absolute URL
    @GET("https://shop-api.example/api/v1/transactions")
    suspend fun getNewTransaction(
        @Header("Project-Id") projectId: Int,
        @Header("Old-Token") token: String,
        @Header("User-Id") userId: String
    ): Response<GoodsResponseDTO?>

    /**
     * Sends only the code query parameter and no Authorization header, so the client needs no
     * stored session token for this call.
     */
    @GET("api/project/validateCode")
    suspend fun getRulesAndPolicy(
        @Query("code") code: Int
    ): Response<RulesAndPolicyResponseDTO?>

}
