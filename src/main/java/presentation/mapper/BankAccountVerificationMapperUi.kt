/*
 * Converts a bank account verification response from domain to presentation form by chaining three
 * mappers: response to result to payment settings.
 */
package presentation.mapper

import domain.model.bank_account_verification.BankAccountVerificationResponseDomain
import domain.model.bank_account_verification.BankAccountVerificationResultDomain
import domain.model.bank_account_verification.PaymentSettingsDomain
import presentation.model.bank_account_verification.BankAccountVerificationResponseModel
import presentation.model.bank_account_verification.BankAccountVerificationResultModel
import presentation.model.bank_account_verification.PaymentSettingsModel

/**
 * code is copied as is, and the nested result goes through the result mapper below.
 */
internal fun BankAccountVerificationResponseDomain.toModel(): BankAccountVerificationResponseModel = BankAccountVerificationResponseModel(

  code = this.code,

  result = this.result.toModel()
)

internal fun BankAccountVerificationResultDomain.toModel(): BankAccountVerificationResultModel = BankAccountVerificationResultModel(

  paymentSettings = this.paymentSettings.toModel()
)

/**
 * verificationState and bankName pass through unchanged, with no translation of the state value.
 */
internal fun PaymentSettingsDomain.toModel(): PaymentSettingsModel = PaymentSettingsModel(

  verificationState = this.verificationState,

  bankName = this.bankName
)
