/*
 * Pages the registration list of trade points without any Authorization header, and a null
 * projectId is left out of the query string.
 */
package data.network.api

import data.network.dto.trading_point.TradingPointResponseDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiServiceTradingPoint {
    @GET("api/tradepoints/listForRegister")
    suspend fun getTradePoints(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("projectId") projectId: Int?
    ): Response<TradingPointResponseDTO>
}
