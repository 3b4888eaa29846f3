/*
 * Contract for a suspending bonus balance lookup that returns a ResultModel.
 */
package domain.use_case.get_bonus_balance

import domain.model.bonus_balance.BonusBalanceResponseDomain
import util.response.ResultModel

interface GetBonusBalanceUseCase {
    suspend fun getBonusBalance(): ResultModel<BonusBalanceResponseDomain>
}
