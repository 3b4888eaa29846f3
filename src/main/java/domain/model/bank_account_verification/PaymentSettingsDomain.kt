/*
 * Immutable value holding an integer verification state and a bank name.
 */
package domain.model.bank_account_verification

data class PaymentSettingsDomain(
    val verificationState: Int,
    val bankName: String
)
