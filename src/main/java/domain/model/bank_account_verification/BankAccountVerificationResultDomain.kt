/*
 * Wraps the payment settings as the verification result's only field.
 */
package domain.model.bank_account_verification

data class BankAccountVerificationResultDomain(
    val paymentSettings: PaymentSettingsDomain
)
