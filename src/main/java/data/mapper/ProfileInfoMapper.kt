/*
 * Converts the server's network DTOs to domain models and back for the profile, identity
 * documents, avatar, payment settings, password change, FAQ, notifications and confirmation codes.
 * Responses from the server go from DTO to domain, and most nullable DTO fields are replaced with
 * empty strings, zero, false or empty lists. User input goes from domain to DTO, and date strings
 * are re-parsed with the two date helpers here. Each ResultModel wrapper copies status and
 * errorThrowable unchanged and converts data only when it is present. No state is kept between
 * calls, but a malformed date string makes a mapping throw.
 */
package data.mapper

import data.network.dto.AvatarDTO
import data.network.dto.AvatarResultDTO
import data.network.dto.BankBikResultDTO
import data.network.dto.ChangePasswordRequestDTO
import data.network.dto.ChangePasswordResultDTO
import data.network.dto.CodeResultDTO
import data.network.dto.ConfirmCodeResultDTO
import data.network.dto.FaqDTO
import data.network.dto.ImageDTO
import data.network.dto.MessageDTO
import data.network.dto.NotificationListResultDTO
import data.network.dto.NotificationResultDTO
import data.network.dto.NotificationsDTO
import data.network.dto.PaymentSettingsDTO
import data.network.dto.PaymentSettingsResultDTO
import data.network.dto.PaymentSettingsUpdateDTO
import data.network.dto.ProfileInfoDTO
import data.network.dto.ProfileInfoDocumentsDTO
import data.network.dto.ProfileInfoDocumentsResultDTO
import data.network.dto.ResultCodeDTO
import data.network.dto.ResultFaqDTO
import data.network.dto.ResultProfileInfoDTO
import data.network.dto.UpdateProfileInfoDTO
import data.network.dto.ValueDTO

import domain.models.Avatar
import domain.models.AvatarResult
import domain.models.BankBikResult
import domain.models.BankDetailsStates
import domain.models.ChangePassword
import domain.models.ChangePasswordResult
import domain.models.Faq
import domain.models.Image
import domain.models.NotificationListResult
import domain.models.NotificationResult
import domain.models.Notifications
import domain.models.PassportVerificationStates
import domain.models.PaymentSettings
import domain.models.PaymentSettingsUpdate
import domain.models.ProfileInfo
import domain.models.ProfileInfoDocuments
import domain.models.ProfileInfoDocumentsResult
import domain.models.ResultFaq
import domain.models.ResultProfileInfo
import domain.models.UpdateProfileInfo
import domain.models.toImage
import domain.models.code.CodeResult
import domain.models.code.ConfirmCodeResult
import domain.models.code.Message
import domain.models.code.PaymentSettingsResult
import domain.models.code.ResultCodeSend
import domain.models.code.Value

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import util.format_functions.formatDateFullYears
import util.format_functions.parseTimeHoursAndMinutes
import util.response.ResultModel

/**
 * Builds a ProfileInfo in which every missing scalar becomes "", 0 or false and every missing list
 * becomes empty. externalId, passportIssuedCountry and sex are passed through as they are, so they
 * may stay null. The verification state is passed by position, not by name. A passportIssuedDate
 * that does not match convertIsoDate's pattern throws from there, and the whole mapping fails with
 * it.
 */
fun ResultProfileInfoDTO.toDomain(): ProfileInfo {
    return ProfileInfo(
        birthDate = this.birthDate?.formatDateFullYears() ?: "" , // TODO уточнить какой формат даты и времени
        blocked = this.blocked ?: false,
        documentType = this.documentType ?: 0,
        email = this.email ?: "",
        externalId = this.externalId,
        externalLogins = this.externalLogins ?: listOf(),
        firstName = this.firstName ?: "" ,
        id = this.id ?: "" ,
        image = this.image ?: "" ,
        images = this.images?.map { it.toDomain() } ?: listOf(),
        inn = this.inn ?: "",
        lastName = this.lastName ?: "",
        middleName = this.middleName ?: "",
        notificationsEnabled = this.notificationsEnabled ?: false,
        passportIssuedBy = this.passportIssuedBy ?: "",
        passportIssuedCode = this.passportIssuedCode ?: "",
        passportIssuedCountry = this.passportIssuedCountry,
        passportIssuedDate = this.passportIssuedDate?.convertIsoDate() ?: "" , // TODO уточнить формат даты
        passportNumber = this.passportNumber ?: "",
        passportRegistrationAddress = this.passportRegistrationAddress ?: "",
        passportSeries = this.passportSeries ?: "",
        passportVerificationComment = this.passportVerificationComment ?: "",
        PassportVerificationStates.from(this.passportVerificationState ?: 0),
        paymentSettings = this.paymentSettingsDTO.toDomain(),
        personalDataEditingAccept = this.personalDataEditingAccept ?: false,
        phoneNumber = this.phoneNumber ?: "",
        projectsHavePhysicalBankCardReward = this.projectsHavePhysicalBankCardReward
            ?: false,
        sex = this.sex,
        termsConfirmed = this.termsConfirmed ?: false
    )
}

/**
 * Accepts a null receiver and then returns settings with all strings empty, userId 0 and
 * BankDetailsStates.from(0). A missing block therefore reads as a default state rather than as
 * absent.
 */
fun PaymentSettingsDTO?.toDomain(): PaymentSettings {
    return PaymentSettings(
        bankBik = this?.bankBik ?: "",
        bankCorrAccount = this?.bankCorrAccount ?: "",
        bankName = this?.bankName ?: "",
        bankPaymentAccount = this?.bankPaymentAccount ?: "",
        comment = this?.comment ?: "",
        userId = this?.userId ?: 0,
        verificationState = BankDetailsStates.from(this?.verificationState ?: 0)
    )
}

fun ImageDTO.toDomain(): Image {
    return Image(
        fileName = this.fileName,
        id = this.id
    )
}

/**
 * Returns null when the payload has no resultProfileInfoDTO, so callers cannot tell that case
 * apart from a missing body. The outer code is kept next to the mapped profile.
 */
fun ProfileInfoDTO.toDomain(): ResultProfileInfo? {
    return this.resultProfileInfoDTO?.let { ResultProfileInfo(code = code, resultProfileInfo = it.toDomain()) }
}

/**
 * Leaves data null when the response has no body. It is also null when the body has no profile
 * payload, while status and errorThrowable pass through unchanged.
 */
fun ResultModel<ProfileInfoDTO>.toResultModelProfileInfoResponse(): ResultModel<ResultProfileInfo> {
    return ResultModel(
        status = this.status,
        data = this.data?.toDomain(),
        errorThrowable = this.errorThrowable
    )
}

/**
 * The issue date is sent through formatDateWithDot, so it must already be in dd.MM.yyyy form or
 * the conversion throws. Images are converted with toImage.
 */
fun ProfileInfoDocuments.toProfileInfoPasswordDTO(): ProfileInfoDocumentsDTO {
    return ProfileInfoDocumentsDTO(
        passportIssuedBy = passportIssuedBy,
        passportIssuedCode = passportIssuedCode,
        passportIssuedCountry = passportIssuedCountry,
        passportIssuedDateFormatted = passportIssuedDateFormatted.formatDateWithDot(),
        passportNumber = passportNumber,
        passportRegistrationAddress = passportRegistrationAddress,
        passportSeries = passportSeries,
        inn = inn,
        documentType = documentType,
        images = images.map { it.toImage() }
    )
}

/**
 * Both patterns are the same, so this checks and re-emits the date without changing its layout.
 * For example, "07.11.1990" comes back unchanged. "7.11.1990" or an empty string throws
 * DateTimeParseException, because dd and MM need two digits.
 */
fun String.formatDateWithDot(): String {
    val dateFormatOrigin = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    val dateFormatTarget = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    val birthdayDate = LocalDate.parse(this, dateFormatOrigin)
    return birthdayDate.format(dateFormatTarget)
}


/**
 * Parses a local date-time and keeps only the date part. For example, "2021-03-05T14:30:00"
 * becomes "2021-03-05". Input with fractional seconds or a zone suffix leaves unparsed text, so it
 * throws DateTimeParseException.
 */
fun String.convertIsoDate(): String {
    val dateFormatOrigin = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    val dateFormatTarget = DateTimeFormatter.ISO_LOCAL_DATE

    val birthdayDate = LocalDate.parse(this, dateFormatOrigin)
    return birthdayDate.format(dateFormatTarget)
}
/**
 * Copies the file data and name into the upload body unchanged.
 */
fun Avatar.toAvatarDTO(): AvatarDTO {
    return AvatarDTO(
        fileData = fileData,
        fileName = fileName
    )
}

fun AvatarResultDTO.toAvatarResult() = AvatarResult(
    code = code,
    result = result
)

/**
 * Converts data only when the response carried a body.
 */
fun ResultModel<AvatarResultDTO>.toAvatarResultModel(): ResultModel<AvatarResult> {
    return ResultModel(
        status = status,
        data = data?.toAvatarResult(),
        errorThrowable = errorThrowable
    )
}

/**
 * Builds the domain result from the DTO by copying code and result unchanged.
 */
fun ProfileInfoDocumentsResultDTO.toDTO() : ProfileInfoDocumentsResult {
    return ProfileInfoDocumentsResult(
        code = this.code,
        result = this.result
    )
}

/**
 * Keeps status and error and maps data through toDTO when present.
 */
fun ResultModel<ProfileInfoDocumentsResultDTO>.toProfileInfoDocumentsResult(): ResultModel<ProfileInfoDocumentsResult>{
    return ResultModel(
        status = this.status,
        data = this.data?.toDTO(),
        errorThrowable = this.errorThrowable
    )
}

fun Image.toDTO(): ImageDTO {
    return ImageDTO(
        fileName = fileName,
        id = id
    )
}

/**
 * Writes the verification state back as its state value, the reverse of BankDetailsStates.from in
 * the mapping above.
 */
fun PaymentSettings.toDTO(): PaymentSettingsDTO {
    return PaymentSettingsDTO(
        bankBik = this.bankBik,
        bankCorrAccount = this.bankCorrAccount,
        bankName = this.bankName,
        bankPaymentAccount = this.bankPaymentAccount,
        comment = this.comment,
        userId = this.userId,
        verificationState = this.verificationState.state
    )
}
/**
 * Only the four bank fields are sent, so comment, userId and verification state are not part of an
 * update.
 */
fun PaymentSettingsUpdate.toDto(): PaymentSettingsUpdateDTO {
    return PaymentSettingsUpdateDTO(
        bankBik = bankBik,
        bankCorrAccount = bankCorrAccount,
        bankName = bankName,
        bankPaymentAccount = bankPaymentAccount,
    )
}
/**
 * The reverse of the mapping above, with the same four fields.
 */
fun PaymentSettingsUpdateDTO.toDto(): PaymentSettingsUpdate {
    return PaymentSettingsUpdate(
        bankBik = bankBik,
        bankCorrAccount = bankCorrAccount,
        bankName = bankName,
        bankPaymentAccount = bankPaymentAccount,
    )
}
/**
 * birthDateFormatted goes through formatDateWithDot, so a value not in dd.MM.yyyy form throws here
 * before any request is built.
 */
fun UpdateProfileInfo.toDTO(): UpdateProfileInfoDTO {
    return UpdateProfileInfoDTO(
        email = this.email,
        sex = this.sex,
        phoneNumber = this.phoneNumber,
        notificationsEnabled = this.notificationsEnabled,
        birthDateFormatted = this.birthDateFormatted.formatDateWithDot(),
        firstName = this.firstName,
        lastName = this.lastName,
        middleName = this.middleName
    )
}

/**
 * Copies both passwords as given, without checking them.
 */
fun ChangePassword.toChangePasswordRequestDTO(): ChangePasswordRequestDTO {
    return ChangePasswordRequestDTO(
        newPassword = this.newPassword,
        oldPassword = this.oldPassword,
    )
}

fun ChangePasswordResultDTO.toChangePasswordResult(): ChangePasswordResult {
    return ChangePasswordResult(
        code = this.code,
        result = this.result
    )
}


/**
 * A missing result becomes an empty string, while code is copied as it is.
 */
fun PaymentSettingsResultDTO.toPaymentSettingsResult(): PaymentSettingsResult {
    return PaymentSettingsResult(
        code = this.code,
        result = this.result ?: ""
    )
}
/**
 * Data is converted only when present.
 */
fun ResultModel<PaymentSettingsResultDTO>.toPaymentSettingsResult(): ResultModel<PaymentSettingsResult>{
    return ResultModel(
        status = status,
        data = this.data?.toPaymentSettingsResult(),
        errorThrowable = this.errorThrowable
    )
}

/**
 * Status and error pass through, and data is converted only when present.
 */
fun ResultModel<ChangePasswordResultDTO>.toChangePasswordResult(): ResultModel<ChangePasswordResult> {
    return ResultModel(
        status = status,
        data = this.data?.toChangePasswordResult(),
        errorThrowable = this.errorThrowable
    )
}

/**
 * Each missing text field becomes an empty string.
 */
fun FaqDTO.toDomainFaq(): Faq {
    return Faq(
        body = (this.body ?: ""),
        svgName = (this.svgName ?: ""),
        title = (this.title ?: ""),
    )
}

fun ResultFaqDTO.toResultFaqDomain() = ResultFaq(
    code = this.code ?: 0,
    faq = this.faq?.map { faqDto -> faqDto.toDomainFaq() } ?: listOf()
)


/**
 * A missing result becomes an empty list with length 0, so callers always get a
 * NotificationListResult.
 */
fun NotificationResultDTO.toNotificationResult(): NotificationResult {
    return NotificationResult(
        code = this.code ?: 0,
        result = this.result?.toNotificationListResult() ?: NotificationListResult(notificationsLength = 0, notificationsList = listOf())
    )
}

/**
 * notificationsLength is taken from the server field, not from the list's size, so the two can
 * differ.
 */
fun NotificationListResultDTO.toNotificationListResult(): NotificationListResult {
    return NotificationListResult(
        notificationsLength = this.notificationsLength ?: 0,
        notificationsList = this.notificationsList?.map { it.toNotifications() } ?: listOf()
    )
}

/**
 * createDate and startDate go through the shared format helpers when present and become "" when
 * absent. A missing id becomes 0 and missing flags become false.
 */
fun NotificationsDTO.toNotifications(): Notifications {
    return Notifications(
        body = this.body ?: "",
        createDate = this.createDate?.parseTimeHoursAndMinutes() ?: "",
        id = this.id ?: 0,
        page = this.page ?: "",
        pageText = this.pageText ?: "",
        pathToOpen = this.pathToOpen ?: "",
        startDate = this.startDate?.formatDateFullYears() ?: "", // TODO уточнить формат даты
        value1 = this.value1 ?: "",
        viewed = this.viewed ?: false,
        isSystem = this.isSystem ?: false
    )
}

/**
 * Converts the domain code result back to its DTO, including its nested message and value.
 */
fun CodeResult.toCodeResultDTO(): CodeResultDTO {
    return CodeResultDTO(
        code = this.code,
        result = this.result.toResultCodeDTO()
    )
}

fun ResultCodeSend.toResultCodeDTO(): ResultCodeDTO {
    return ResultCodeDTO(
        message = this.message.toMessageDTO(),
        value = this.value.toValueDTO(),
    )
}

fun Message.toMessageDTO(): MessageDTO {
    return MessageDTO(
        errors = this.errors,
        hasErrors = this.hasErrors
    )
}

/**
 * Returns an empty ValueDTO, so nothing from the Value is carried over.
 */
fun Value.toValueDTO(): ValueDTO {
    return ValueDTO()
}

/**
 * Converts in the domain-to-DTO direction, unlike the other wrappers, and data is converted only
 * when present.
 */
fun ResultModel<ResultCodeSend>.toResultCodeDTO(): ResultModel<ResultCodeDTO> {
    return ResultModel(
        status = this.status,
        data = this.data?.toResultCodeDTO(),
        errorThrowable = this.errorThrowable
    )
}

/**
 * Converts data with CodeResultDTO.toCodeResult below when a body is present.
 */
fun ResultModel<CodeResultDTO>.toCodeResult(): ResultModel<CodeResult> {
    return ResultModel(
        status = status,
        data = this.data?.toCodeResult(),
        errorThrowable = errorThrowable
    )
}

/**
 * Converts data with ConfirmCodeResultDTO.toConfirmCodeResult below when a body is present.
 */
fun ResultModel<ConfirmCodeResultDTO>.toConfirmCodeResult(): ResultModel<ConfirmCodeResult> {
    return ResultModel(
        status = status,
        data = this.data?.toConfirmCodeResult(),
        errorThrowable = errorThrowable
    )
}

/**
 * Arguments are passed by position, code then result. A missing code becomes 0 and a missing
 * result becomes "".
 */
fun BankBikResultDTO.toBankBik(): BankBikResult{
    return BankBikResult(
        this.code ?: 0,
        this.result ?: "",
    )
}

/**
 * Status and error pass through, and data is converted only when present.
 */
fun ResultModel<BankBikResultDTO>.toBankBikResult(): ResultModel<BankBikResult>{
    return ResultModel(
        status = this.status,
        data = this.data?.toBankBik(),
        errorThrowable = this.errorThrowable
    )
}

/**
 * code is copied as it is, and the nested result is converted with toResultCodeSend.
 */
fun CodeResultDTO.toCodeResult(): CodeResult {
    return CodeResult(
        code = code,
        result = result.toResultCodeSend()
    )
}

/**
 * Copies code and result without defaults.
 */
fun ConfirmCodeResultDTO.toConfirmCodeResult(): ConfirmCodeResult {
    return ConfirmCodeResult(
        code = code,
        result = result
    )
}

/**
 * The reverse of toResultCodeDTO, converting message and value separately.
 */
fun ResultCodeDTO.toResultCodeSend(): ResultCodeSend {
    return ResultCodeSend(
        message = message.toMessage(),
        value = value.toValue()
    )
}

/**
 * Copies the errors and the hasErrors flag unchanged.
 */
fun MessageDTO.toMessage(): Message {
    return Message(
        errors = errors,
        hasErrors = hasErrors
    )
}

/**
 * Returns a new empty Value whatever the DTO holds.
 */
fun ValueDTO.toValue(): Value {
    return Value()
}
