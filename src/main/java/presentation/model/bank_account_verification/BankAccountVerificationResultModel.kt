/*
 * Wraps payment settings as the result inside the verification response model.
 */
package presentation.model.bank_account_verification

internal data class BankAccountVerificationResultModel(
    val paymentSettings: PaymentSettingsModel
)
