/*
 * Declares Retrofit calls behind a bonus withdrawal: reward prices, the bonus balance, profile
 * data for bank account checks, and placing an order. getPrices and getAggregatedList hit the same
 * path but pass the project differently and parse different DTOs.
 */
package data.network.api

import data.network.dto.bank_account_verification.BankAccountVerificationResponseDTO
import data.network.dto.bonus_balance.BonusBalanceResponseDTO
import data.network.dto.certificate.CertificateResponse
import data.network.dto.prices.PricesResponseDTO
import data.network.dto.withdraw.WithdrawalRequestDTO
import data.network.dto.withdraw.WithdrawalResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BonusWithdrawalApi {
    /**
     * HTTP header names are case-insensitive, so ProjectID here and ProjectId elsewhere name the
     * same header.
     */
    @GET("api/rewards/aggregatedList")
    suspend fun getPrices(
        @Header("ProjectID") projectId: Int,
        @Header("Authorization") token: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("rewardType") rewardType: Int
    ): Response<PricesResponseDTO>

    /**
     * The lower-case projectId header also matches ProjectId on the wire.
     */
    @GET("api/dashboard/bonusSummary")
    suspend fun getBonusBalance(
        @Header("projectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<BonusBalanceResponseDTO>

    @GET("api/profile/info")
    suspend fun getProfileInfo(@Header("Authorization") token: String): Response<BankAccountVerificationResponseDTO>

    @POST("api/orders")
    suspend fun sendWithdrawalRequest(
        @Body withdrawalRequest: WithdrawalRequestDTO,
        @Header("ProjectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<WithdrawalResponseDTO>

    /**
     * onlyActive has a default but token after it does not, so a caller that skips onlyActive must
     * pass token by name.
     */
    @GET("api/rewards/aggregatedList")
    suspend fun getAggregatedList(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("search") query: String,
        @Query("projectId") projectId: Int,
        @Query("rewardType") rewardType: Int,
        @Query("onlyActive") onlyActive: Boolean = true,
        @Header("Authorization") token: String
    ): Response<CertificateResponse>
}
