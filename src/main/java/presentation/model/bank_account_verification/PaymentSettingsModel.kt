/*
 * Carries an integer verification state and a bank name as payment settings.
 */
package presentation.model.bank_account_verification

internal data class PaymentSettingsModel(
    val verificationState: Int,
    val bankName: String
)
