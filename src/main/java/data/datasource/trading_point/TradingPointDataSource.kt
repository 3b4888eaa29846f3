/*
 * Declares the contract for fetching the trading point list, wrapped in a ResultModel.
 */
package data.datasource.trading_point

import data.network.dto.trading_point.TradingPointResponseDTO
import util.response.ResultModel

interface TradingPointDataSource {
    suspend fun getTradingPointList(): ResultModel<TradingPointResponseDTO>
}
