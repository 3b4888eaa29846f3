/*
 * Reads bank account verification info from the injected bonus withdrawal repository and returns
 * it as a newly built ResultModel.
 */
package domain.use_case.get_bank_account_verification_status

import domain.model.bank_account_verification.BankAccountVerificationResponseDomain
import domain.repository.BonusWithdrawalRepository

import javax.inject.Inject

import util.response.ResultModel

class GetBankAccountVerificationStatusUseCaseImpl @Inject constructor(
    private val repository: BonusWithdrawalRepository
) : GetBankAccountVerificationStatusUseCase {

    override suspend fun getBankAccountVerificationStatus(): ResultModel<BankAccountVerificationResponseDomain> {
        // The repository call is named for verification info, and this use case exposes the same
        // data under the status name without changing it.
        val model = repository.getBankAccountVerificationInfo()
        // The result is rebuilt from the repository's status, data and errorThrowable, in that
        // order.
        return ResultModel(
            model.status,
            model.data,
            model.errorThrowable
        )
    }
}
