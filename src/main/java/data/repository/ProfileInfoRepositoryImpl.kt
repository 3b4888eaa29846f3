/*
 * Carries profile requests between the domain layer and the injected ProfileInfoDataSource, which
 * is the only state the class holds. Most methods convert the domain argument to a transfer object
 * with a data.mapper extension, make one suspend call on the data source, and map the reply into a
 * domain ResultModel. The getters and the string-based lookups skip the first step, and the FAQ
 * and notification methods build the ResultModel themselves instead of using a mapper. The class
 * sets no required order of calls; each method stands alone.
 */
package data.repository

import data.datasourse.ProfileInfoDataSource
import data.mapper.toAvatarDTO
import data.mapper.toAvatarResultModel
import data.mapper.toBankBikResult
import data.mapper.toChangePasswordRequestDTO
import data.mapper.toChangePasswordResult
import data.mapper.toCodeResult
import data.mapper.toConfirmCodeResult
import data.mapper.toDTO
import data.mapper.toDto
import data.mapper.toNotificationResult
import data.mapper.toPaymentSettingsResult
import data.mapper.toProfileInfoDocumentsResult
import data.mapper.toProfileInfoPasswordDTO
import data.mapper.toResultFaqDomain
import data.mapper.toResultModelProfileInfoResponse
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
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

/**
 * Injected implementation of ProfileInfoRepository; it does no caching or retrying and passes
 * every call straight to the data source.
 */
class ProfileInfoRepositoryImpl @Inject constructor(
    private val profileInfoDataSource: ProfileInfoDataSource
) : ProfileInfoRepository{
    override suspend fun getProfileInfo(): ResultModel<ResultProfileInfo> {
        val result = profileInfoDataSource.getProfileInfo()
        return result.toResultModelProfileInfoResponse()
    }

    /**
     * Uses the same reply mapper as getProfileInfo, so callers get the updated profile back in the
     * same ResultModel<ResultProfileInfo> form.
     */
    override suspend fun setProfileInfo(updatedProfileInfo: UpdateProfileInfo): ResultModel<ResultProfileInfo> {
        val updateProfileInfo = updatedProfileInfo.toDTO()
        val result = profileInfoDataSource.setProfileInfo(updatedProfileInfo = updateProfileInfo)
        return result.toResultModelProfileInfoResponse()
    }

    override suspend fun changePassword(changePasswordRequest: ChangePassword): ResultModel<ChangePasswordResult> {
        val changePasswordDto = changePasswordRequest.toChangePasswordRequestDTO()
        val result = profileInfoDataSource.changePassword(changePasswordRequestDTO = changePasswordDto)
        return result.toChangePasswordResult()
    }

    /**
     * The domain method is named bankDetails, but it sends the converted PaymentSettingsUpdate to
     * setPaymentSettingsInfo and returns a PaymentSettingsResult.
     */
    override suspend fun bankDetails(update: PaymentSettingsUpdate): ResultModel<PaymentSettingsResult> {
        val paymentSettingsUpdateDTO = update.toDto()
        val result = profileInfoDataSource.setPaymentSettingsInfo(updatedPaymentSettings = paymentSettingsUpdateDTO)

        return result.toPaymentSettingsResult()
    }

    override suspend fun getFaq(): ResultModel<ResultFaq> {
        val result = profileInfoDataSource.getFaq()
        // Copies status and errorThrowable unchanged and maps data only when it is present, so a
        // reply without data comes back with null data rather than failing in the mapper.
        return ResultModel(status = result.status, data = result.data?.toResultFaqDomain(), errorThrowable = result.errorThrowable)
    }

    override suspend fun getNotification(): ResultModel<NotificationResult> {
        val result = profileInfoDataSource.getNotification()
        // Uses the same null-aware pattern as getFaq, so an error reply keeps its status and
        // throwable.
        return ResultModel(status = result.status, data = result.data?.toNotificationResult(), errorThrowable = result.errorThrowable)
    }

    override suspend fun setDocumentsInfo(updatedDocumentsInfo: ProfileInfoDocuments): ResultModel<ProfileInfoDocumentsResult> {
        // The documents model is converted with toProfileInfoPasswordDTO before it is sent.
        val documentsDTO = updatedDocumentsInfo.toProfileInfoPasswordDTO()
        val result = profileInfoDataSource.setDocumentsInfo(updatedDocumentsInfo = documentsDTO)

        return result.toProfileInfoDocumentsResult()
    }

    override suspend fun setAvatar(updatedAvatar: Avatar): ResultModel<AvatarResult> {
        val avatarDTO = updatedAvatar.toAvatarDTO()
        val result = profileInfoDataSource.setAvatar(updatedAvatar = avatarDTO)

        return result.toAvatarResultModel()
    }

    override suspend fun getEmailCode(newEmail: String): ResultModel<CodeResult> {
        // The new email is passed as a raw string, with no domain-to-DTO mapping.
        val result = profileInfoDataSource.getEmailCode(newEmail)

        return result.toCodeResult()
    }

    override suspend fun getConfirmCode(code: String): ResultModel<ConfirmCodeResult> {
        // The code string is forwarded unchanged, and the reply is mapped to a ConfirmCodeResult.
        val result = profileInfoDataSource.getConfirmCode(code)

        return result.toConfirmCodeResult()
    }

    override suspend fun getBankBik(bik: String): ResultModel<BankBikResult> {
        // The BIK string goes straight to the data source, and the reply is turned into a domain
        // model by toBankBikResult.
        val result = profileInfoDataSource.getBankBik(bik)
        return result.toBankBikResult()
    }
}
