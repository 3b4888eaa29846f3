/*
 * Declares a suspending contract that sends a WithdrawalRequestDomain and returns a
 * WithdrawalResponseDomain wrapped in ResultModel.
 */
package domain.use_case.send_withdrawal_request

import domain.model.withdraw.WithdrawalRequestDomain
import domain.model.withdraw.WithdrawalResponseDomain
import util.response.ResultModel

interface SendWithdrawalRequestUseCase {
    suspend fun sendWithdrawalRequest(request: WithdrawalRequestDomain): ResultModel<WithdrawalResponseDomain>
}
