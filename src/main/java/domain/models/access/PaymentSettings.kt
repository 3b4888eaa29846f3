/*
 * Holds bank details and an integer verification state, while comment and userId are untyped.
 */
package domain.models.access

data class PaymentSettings(
    val bankBik: String,
    val bankCorrAccount: String,
    val bankName: String,
    val bankPaymentAccount: String,
    val comment: Any,
    val userId: Any,
    val verificationState: Int,
)
