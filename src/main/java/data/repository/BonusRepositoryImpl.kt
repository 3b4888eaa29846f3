/*
 * Fetches bonus data from the injected data source and converts it with toBonusResult into a
 * ResultModel of BonusResult for the domain layer.
 */
package data.repository

import data.datasource.bonus.BonusDataSource
import data.mapper.toBonusResult
import domain.models.bonus.BonusResult
import domain.repository.BonusRepository
import javax.inject.Inject
import util.response.ResultModel

class BonusRepositoryImpl @Inject constructor(
    private val bonusDataSource: BonusDataSource
) : BonusRepository {

    override suspend fun getBonus(): ResultModel<BonusResult> {
        val dto = bonusDataSource.getBonus()
        return dto.toBonusResult()
    }
}
