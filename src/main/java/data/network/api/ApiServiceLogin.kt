/*
 * Declares Retrofit calls for signing in, renewing tokens, checking dashboard access and reading
 * the bonus summary. loginUser and refreshToken post form fields to the same /Token path and
 * differ by grant_type and the fields they send. loginUserNewToken instead posts a JSON body to a
 * full URL of its own.
 */
package data.network.api

import data.network.dto.BonusResultDTO
import data.network.dto.access.AccessResultDTO
import data.network.dto.login.LoginResponseDTO
import data.network.dto.newtoken.NewTokenRequestDTO
import data.network.dto.newtoken.NewTokenResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiServiceLogin {

    /**
     * A full URL here replaces the base URL, so this call goes to a different host from the rest
     * of the interface.
     */
    @POST("https://auth-service.vendor.example/external/api/v1/auth")
    suspend fun loginUserNewToken(
        @Body request: NewTokenRequestDTO,
        @Header("Project-Id") projectId: Int
    ): Response<NewTokenResponseDTO>

    /**
     * Kotlin callers may omit isMobile and deviceId, and those fields are then sent with their
     * default values.
     */
    @FormUrlEncoded
    @POST("/Token")
    suspend fun loginUser(
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceInfo") deviceInfo: String,
        @Field("isMobile") isMobile: Boolean = false,
        @Field("deviceId") deviceId: String = ""
    ): Response<LoginResponseDTO>

    @FormUrlEncoded
    @POST("/Token")
    suspend fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Response<LoginResponseDTO>

    @GET("api/dashboard/summary")
    suspend fun checkAccess(
        @Header("Authorization") token: String
    ): Response<AccessResultDTO>

    @GET("api/dashboard/bonusSummary")
    suspend fun getBonus(
        @Header("projectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<BonusResultDTO>
}
