/*
 * Forwards each profile operation to ProfileApiService, attaching a Bearer authorization value
 * built from the session token held by DataStoreHelper. Every method switches to Dispatchers.IO
 * and runs its API call inside invokeRequest from BaseDataSource, which gives back a ResultModel
 * typed to that call's DTO. Beyond its two injected dependencies the class keeps no state, and the
 * token is rebuilt on each access, so the methods need no call order.
 */
package data.datasourse

import base.BaseDataSource

import data.network.api.ProfileApiService
import data.network.dto.AvatarDTO
import data.network.dto.AvatarResultDTO
import data.network.dto.BankBikResultDTO
import data.network.dto.ChangePasswordRequestDTO
import data.network.dto.ChangePasswordResultDTO
import data.network.dto.CodeResultDTO
import data.network.dto.ConfirmCodeResultDTO
import data.network.dto.NotificationResultDTO
import data.network.dto.PaymentSettingsResultDTO
import data.network.dto.PaymentSettingsUpdateDTO
import data.network.dto.ProfileInfoDTO
import data.network.dto.ProfileInfoDocumentsDTO
import data.network.dto.ProfileInfoDocumentsResultDTO
import data.network.dto.ResultFaqDTO
import data.network.dto.UpdateProfileInfoDTO

import datastore.DataStoreHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.response.ResultModel

/**
 * Bound to ProfileInfoDataSource and built by injection. Each override's result type is
 * ResultModel of the DTO that the matching ProfileApiService call returns.
 */
class ProfileInfoDataSourceImpl @Inject constructor(
    private val api: ProfileApiService,
    private val dataStoreHelper: DataStoreHelper,
) : BaseDataSource(), ProfileInfoDataSource {

    // Read on every request so the current session token is used
    private val token: String
        get() = "Bearer ${dataStoreHelper.getUserSessionToken()}"

    override suspend fun getProfileInfo(): ResultModel<ProfileInfoDTO> =
        withContext(Dispatchers.IO) { invokeRequest { api.getProfileInfo(token) } }

    /**
     * The caller's DTO goes to the API unchanged, with the token as the first argument; setAvatar,
     * changePassword, setPaymentSettingsInfo and setDocumentsInfo follow the same order.
     */
    override suspend fun setProfileInfo(updatedProfileInfo: UpdateProfileInfoDTO): ResultModel<ProfileInfoDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                api.setProfileInfo(token, updatedProfileInfo)
            }
        }

    override suspend fun setAvatar(updatedAvatar: AvatarDTO): ResultModel<AvatarResultDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                api.setAvatar(token, updatedAvatar)
            }
        }

    override suspend fun changePassword(changePasswordRequestDTO: ChangePasswordRequestDTO): ResultModel<ChangePasswordResultDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                api.changePassword(token, changePasswordRequestDTO)
            }
        }

    override suspend fun setPaymentSettingsInfo(updatedPaymentSettings: PaymentSettingsUpdateDTO): ResultModel<PaymentSettingsResultDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                api.setPaymentSettings(token, updatedPaymentSettings)
            }
        }

    override suspend fun getFaq(): ResultModel<ResultFaqDTO> =
        withContext(Dispatchers.IO) { invokeRequest { api.getFaq(token) } }

    /**
     * Takes no parameters, so every call sends the same three leading values: 0, 1000 and 40, the
     * last parsed from a string literal.
     */
    override suspend fun getNotification(): ResultModel<NotificationResultDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                // Here the token is the last argument rather than the first, so any new parameter
                // must keep this order.
                api.getNotification(
                    0,
                    1000,
                    "40".toInt(),
                    token
                )
            }
        }

    override suspend fun setDocumentsInfo(updatedDocumentsInfo: ProfileInfoDocumentsDTO): ResultModel<ProfileInfoDocumentsResultDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                api.setDocumentsInfo(token, updatedDocumentsInfo)
            }
        }

    /**
     * The new email comes first and the token second, the reverse of the update methods.
     */
    override suspend fun getEmailCode(newEmail: String): ResultModel<CodeResultDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                api.getEmailCode(newEmail, token)
            }
        }

    override suspend fun getConfirmCode(code: String): ResultModel<ConfirmCodeResultDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                api.getConfirmCode(code, token)
            }
        }

    /**
     * The BIK string goes to the API as is, with no check here, so an empty or malformed value
     * reaches the server and its failure comes back through invokeRequest.
     */
    override suspend fun getBankBik(bik: String): ResultModel<BankBikResultDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                api.getBankBik(bik, token)
            }
        }
}
