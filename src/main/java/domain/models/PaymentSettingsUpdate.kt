/*
 * Carries the four bank fields of PaymentSettings, without the user, comment or state.
 */
package domain.models

data class PaymentSettingsUpdate(
    val bankBik: String,
    val bankCorrAccount: String,
    val bankName: String,
    val bankPaymentAccount: String
)
