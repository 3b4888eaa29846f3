/*
 * Forwards a withdrawal request to BonusWithdrawalRepository and hands back the repository's
 * outcome as a freshly built ResultModel.
 */
package domain.use_case.send_withdrawal_request

import domain.model.withdraw.WithdrawalRequestDomain
import domain.model.withdraw.WithdrawalResponseDomain
import domain.repository.BonusWithdrawalRepository
import javax.inject.Inject
import util.response.ResultModel

class SendWithdrawalRequestUseCaseImpl @Inject constructor(
    private val repository: BonusWithdrawalRepository
) : SendWithdrawalRequestUseCase {

    override suspend fun sendWithdrawalRequest(request: WithdrawalRequestDomain): ResultModel<WithdrawalResponseDomain> {
        val result = repository.sendWithdrawalRequest(request)
        // Named arguments copy status, data and errorThrowable one to one, so the status and error
        // the repository reported reach the caller without change.
        return ResultModel(
            status = result.status,
            data = result.data,
            errorThrowable = result.errorThrowable
        )
    }
}
