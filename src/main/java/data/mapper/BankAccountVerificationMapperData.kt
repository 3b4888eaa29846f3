/*
 * Maps the bank account verification response to domain, going from the response through its
 * result down to the payment settings.
 */
package data.mapper

import data.network.dto.bank_account_verification.BankAccountVerificationResponseDTO
import data.network.dto.bank_account_verification.BankAccountVerificationResultDTO
import data.network.dto.bank_account_verification.PaymentSettingsDTO

import domain.model.bank_account_verification.BankAccountVerificationResponseDomain
import domain.model.bank_account_verification.BankAccountVerificationResultDomain
import domain.model.bank_account_verification.PaymentSettingsDomain

/**
 * The code is copied unchanged, and result is mapped directly, with no default supplied here for a
 * missing result.
 */
fun BankAccountVerificationResponseDTO.toDomain(): BankAccountVerificationResponseDomain {
    return BankAccountVerificationResponseDomain(
        code = this.code,
        result = this.result.toDomain(),
    )
}

/**
 * The result holds only the payment settings, which carry the verification state and the bank
 * name.
 */
fun BankAccountVerificationResultDTO.toDomain(): BankAccountVerificationResultDomain {
    return BankAccountVerificationResultDomain(
        paymentSettings = this.paymentSettings.toDomain(),
    )
}

/**
 * A missing bank name becomes an empty string under the name bankName. verificationState passes
 * through as is.
 */
fun PaymentSettingsDTO.toDomain(): PaymentSettingsDomain {
    return PaymentSettingsDomain(
        verificationState = this.verificationState,
        bankName = this.bankName ?: "",
    )
}
