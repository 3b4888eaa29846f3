/*
 * Declares a suspending read of the trading point list, returned inside ResultModel.
 */
package domain.repository.trading_point

import domain.models.trading_point.TradingPointResponse

import util.response.ResultModel

interface TradingPointRepository {
	suspend fun getTradingPointList(): ResultModel<TradingPointResponse>
}
