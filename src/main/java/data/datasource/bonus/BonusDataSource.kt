/*
 * Declares the one suspend call for fetching the bonus result, wrapped in ResultModel.
 */
package data.datasource.bonus

import data.network.dto.BonusResultDTO
import util.response.ResultModel

interface BonusDataSource {
    suspend fun getBonus(): ResultModel<BonusResultDTO>
}
