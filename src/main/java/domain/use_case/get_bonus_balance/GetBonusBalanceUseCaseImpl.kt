/*
 * Answers bonus balance requests by asking BonusWithdrawalRepository and handing back its outcome
 * unchanged.
 */
package domain.use_case.get_bonus_balance

import domain.model.bonus_balance.BonusBalanceResponseDomain
import domain.repository.BonusWithdrawalRepository
import javax.inject.Inject
import util.response.ResultModel

class GetBonusBalanceUseCaseImpl @Inject constructor(
    private val repository: BonusWithdrawalRepository
) : GetBonusBalanceUseCase {

    override suspend fun getBonusBalance(): ResultModel<BonusBalanceResponseDomain> {
        val model = repository.getBonusBalance()
        // Copies status, data and errorThrowable into a new ResultModel, so any error state the
        // repository reported reaches the caller as is.
        return ResultModel(model.status, model.data, model.errorThrowable)
    }
}
