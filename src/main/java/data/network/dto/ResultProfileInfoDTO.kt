/*
 * Holds a user profile read from a JSON response, with each PascalCase key mapped by its
 * SerializedName to a camelCase property. Nested image and payment-settings objects are parsed
 * into their own DTO types in the same pass.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent or null in the JSON leaves its property null
 * rather than failing the parse. Properties typed Any or List<Any> take Gson's generic values: a
 * JSON object becomes a map, and a number becomes a Double. The PaymentSettings key fills
 * paymentSettingsDTO, whose name differs from the key.
 */
data class ResultProfileInfoDTO(
    @SerializedName("BirthDate")
    val birthDate: String?,
    @SerializedName("Blocked")
    val blocked: Boolean?,
    @SerializedName("DocumentType")
    val documentType: Int?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("ExternalId")
    val externalId: Any?,
    @SerializedName("ExternalLogins")
    val externalLogins: List<Any>?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Image")
    val image: String?,
    @SerializedName("Images")
    val images: List<ImageDTO>?,
    @SerializedName("Inn")
    val inn: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("MiddleName")
    val middleName: String?,
    @SerializedName("NotificationsEnabled")
    val notificationsEnabled: Boolean?,
    @SerializedName("PassportIssuedBy")
    val passportIssuedBy: String?,
    @SerializedName("PassportIssuedCode")
    val passportIssuedCode: String?,
    @SerializedName("PassportIssuedCountry")
    val passportIssuedCountry: Any?,
    @SerializedName("PassportIssuedDate")
    val passportIssuedDate: String?,
    @SerializedName("PassportNumber")
    val passportNumber: String?,
    @SerializedName("PassportRegistrationAddress")
    val passportRegistrationAddress: String?,
    @SerializedName("PassportSeries")
    val passportSeries: String?,
    @SerializedName("PassportVerificationComment")
    val passportVerificationComment: String?,
    @SerializedName("PassportVerificationState")
    val passportVerificationState: Int?,
    @SerializedName("PaymentSettings")
    val paymentSettingsDTO: PaymentSettingsDTO?,
    @SerializedName("PersonalDataEditingAccept")
    val personalDataEditingAccept: Boolean?,
    @SerializedName("PhoneNumber")
    val phoneNumber: String?,
    @SerializedName("ProjectsHavePhysicalBankCardReward")
    val projectsHavePhysicalBankCardReward: Boolean?,
    @SerializedName("Sex")
    val sex: Boolean?,
    @SerializedName("TermsConfirmed")
    val termsConfirmed: Boolean?
)
