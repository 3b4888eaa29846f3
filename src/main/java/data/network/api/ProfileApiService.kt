/*
 * Declares the profile, user and common endpoints as Retrofit suspend functions. Each call takes
 * the Authorization header value from the caller and returns the raw Response, so callers check
 * the status and body themselves. Request bodies and replies are the Gson DTOs from
 * data.network.dto. Most paths are relative to the base URL. The bik and checkcode paths start
 * with "/", so Retrofit resolves them against the host root.
 */
package data.network.api

import data.network.dto.AvatarDTO
import data.network.dto.AvatarResultDTO
import data.network.dto.BankBikResultDTO
import data.network.dto.ChangePasswordRequestDTO
import data.network.dto.ChangePasswordResultDTO
import data.network.dto.CodeResultDTO
import data.network.dto.ConfirmCodeResultDTO
import data.network.dto.NotificationResultDTO
import data.network.dto.PaymentSettingsDTO
import data.network.dto.PaymentSettingsResultDTO
import data.network.dto.PaymentSettingsUpdateDTO
import data.network.dto.ProfileInfoDTO
import data.network.dto.ProfileInfoDocumentsDTO
import data.network.dto.ProfileInfoDocumentsResultDTO
import data.network.dto.ResultFaqDTO
import data.network.dto.UpdateProfileInfoDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileApiService {

    @GET("api/profile/info")
    suspend fun getProfileInfo(@Header("Authorization") token: String) : Response<ProfileInfoDTO>

    @GET("api/user/code")
    suspend fun getEmailCode(@Query("newemail") newEmail: String, @Header("Authorization") token: String) : Response<CodeResultDTO>

    @GET("/api/user/checkcode")
    suspend fun getConfirmCode(@Query("code") code: String, @Header("Authorization") token: String) : Response<ConfirmCodeResultDTO>

    @GET("api/common/faq")
    suspend fun getFaq(@Header("Authorization") token: String) : Response<ResultFaqDTO>

    @GET("/api/common/bik")
    suspend fun getBankBik(@Query("bik") bik: String, @Header("Authorization") token: String) : Response<BankBikResultDTO>

    /**
     * Paged list: skip is how many items to pass over and take is the page size, so skip=20,
     * take=10 asks for items 21 to 30. projectId goes as a header, not as a query.
     */
    @GET("api/common/notification/list")
    suspend fun getNotification(@Query("skip") skip : Int, @Query("take") take: Int, @Header("projectId") projectId: Int, @Header("Authorization") token: String) : Response<NotificationResultDTO>

    @POST("api/profile/info")
    suspend fun setProfileInfo(@Header("Authorization") token: String, @Body profileInfo: UpdateProfileInfoDTO) : Response<ProfileInfoDTO>

    @POST("api/profile/docs")
    suspend fun setDocumentsInfo(@Header("Authorization") token: String, @Body profileInfo: ProfileInfoDocumentsDTO) : Response<ProfileInfoDocumentsResultDTO>

    @POST("api/profile/card")
    suspend fun setPaymentSettings(@Header("Authorization") token: String, @Body settingsUpdate: PaymentSettingsUpdateDTO) : Response<PaymentSettingsResultDTO>

    @POST("api/profile/image")
    suspend fun setAvatar(@Header("Authorization") token: String, @Body avatarResult: AvatarDTO) : Response<AvatarResultDTO>

    /**
     * Posts to the same "api/profile/info" path as setProfileInfo and decodes the same
     * ProfileInfoDTO reply. Only the body type, PaymentSettingsDTO, differs.
     */
    @POST("api/profile/info")
    suspend fun setPaymentSettingsInfo(@Header("Authorization") token: String, @Body profileInfo: PaymentSettingsDTO) : Response<ProfileInfoDTO>

    @POST("api/user/changePassword")
    suspend fun changePassword(
        @Header("Authorization") token: String,
        @Body changePasswordRequestDTO: ChangePasswordRequestDTO
    ): Response<ChangePasswordResultDTO>
}
