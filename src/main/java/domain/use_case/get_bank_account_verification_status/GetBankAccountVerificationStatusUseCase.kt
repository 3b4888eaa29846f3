/*
 * Contract for reading the bank account verification status; it takes no arguments, so callers
 * pass no account identifier.
 */
package domain.use_case.get_bank_account_verification_status

import domain.model.bank_account_verification.BankAccountVerificationResponseDomain

import util.response.ResultModel

interface GetBankAccountVerificationStatusUseCase {

    suspend fun getBankAccountVerificationStatus(): ResultModel<BankAccountVerificationResponseDomain>
}
