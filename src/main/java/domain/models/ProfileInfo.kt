/*
 * Holds one user's profile: identity, contact, passport and tax data, verification state, payment
 * settings and consent flags, with equals, copy and toString generated from all constructor
 * properties.
 */
package domain.models

/**
 * Only sex is mutable; it defaults to null, so callers may omit it, while externalId and
 * passportIssuedCountry accept any value.
 */
data class ProfileInfo (
    val birthDate: String,
    val blocked: Boolean,
    val documentType: Int,
    val email: String,
    val externalId: Any?,
    val externalLogins: List<Any>,
    val firstName: String,
    val id: String,
    val image: String,
    val images: List<Image>,
    val inn: String,
    val lastName: String,
    val middleName: String,
    val notificationsEnabled: Boolean,
    val passportIssuedBy: String,
    val passportIssuedCode: String,
    val passportIssuedCountry: Any?,
    val passportIssuedDate: String,
    val passportNumber: String,
    val passportRegistrationAddress: String,
    val passportSeries: String,
    val passportVerificationComment: String,
    val passportVerificationState: PassportVerificationStates,
    val paymentSettings: PaymentSettings,
    val personalDataEditingAccept: Boolean,
    val phoneNumber: String,
    val projectsHavePhysicalBankCardReward: Boolean,
    var sex: Boolean? = null,
    val termsConfirmed: Boolean
)
