/*
 * Declares a suspending read of the bonus data, returned inside ResultModel.
 */
package domain.repository

import domain.models.bonus.BonusResult

import util.response.ResultModel

interface BonusRepository {
    suspend fun getBonus(): ResultModel<BonusResult>
}
