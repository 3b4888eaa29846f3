/*
 * Declares the suspending profile operations: reading and updating profile data, changing the
 * password, avatar and documents, reading the FAQ and notifications, confirming a new email by
 * code, and saving bank details with a BIK lookup. Each returns its outcome inside ResultModel.
 */
package domain.repository

import domain.models.Avatar
import domain.models.AvatarResult
import domain.models.BankBikResult
import domain.models.ChangePassword
import domain.models.ChangePasswordResult
import domain.models.NotificationResult
import domain.models.PaymentSettingsUpdate
import domain.models.ProfileInfoDocuments
import domain.models.ProfileInfoDocumentsResult
import domain.models.ResultFaq
import domain.models.ResultProfileInfo
import domain.models.UpdateProfileInfo
import domain.models.code.CodeResult
import domain.models.code.ConfirmCodeResult
import domain.models.code.PaymentSettingsResult

import util.response.ResultModel

interface ProfileInfoRepository {
    suspend fun getProfileInfo(): ResultModel<ResultProfileInfo>
    /**
     * Returns ResultProfileInfo, the same type as getProfileInfo, so an update hands back profile
     * data in the same shape as a read.
     */
    suspend fun setProfileInfo(
        updatedProfileInfo: UpdateProfileInfo
    ): ResultModel<ResultProfileInfo>

    suspend fun changePassword(
        changePasswordRequest: ChangePassword
    ): ResultModel<ChangePasswordResult>

    suspend fun getFaq(): ResultModel<ResultFaq>
    suspend fun getNotification(): ResultModel<NotificationResult>
    suspend fun setAvatar(updatedAvatar: Avatar): ResultModel<AvatarResult>
    suspend fun setDocumentsInfo(
        updatedDocumentsInfo: ProfileInfoDocuments
    ): ResultModel<ProfileInfoDocumentsResult>
    /**
     * Takes the new email address, while getConfirmCode takes only the code string, so nothing in
     * the arguments links the two calls.
     */
    suspend fun getEmailCode(newEmail: String): ResultModel<CodeResult>
    suspend fun getConfirmCode(code: String): ResultModel<ConfirmCodeResult>
    suspend fun bankDetails(
        bankDetails: PaymentSettingsUpdate
    ): ResultModel<PaymentSettingsResult>
    /**
     * Looks up bank data by a BIK string and is separate from bankDetails, which sends a
     * PaymentSettingsUpdate.
     */
    suspend fun getBankBik(bik: String): ResultModel<BankBikResult>
}
