/*
 * Declares the suspending contract for loading the trading point list, wrapped in a ResultModel.
 */
package domain.usecase.trading_point

import domain.models.trading_point.TradingPointResponse
import util.response.ResultModel

interface GetTradingPointListUseCase {
    suspend operator fun invoke(): ResultModel<TradingPointResponse>
}
