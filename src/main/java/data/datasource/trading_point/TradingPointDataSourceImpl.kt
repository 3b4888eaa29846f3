/*
 * Implements the trading point contract with a single API call, run on the IO dispatcher and
 * passed through the inherited invokeRequest helper to produce a ResultModel.
 */
package data.datasource.trading_point

import base.BaseDataSource
import data.network.api.ApiServiceTradingPoint
import data.network.dto.trading_point.TradingPointResponseDTO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.response.ResultModel

private const val LIST_MAX_SIZE = 1000

class TradingPointDataSourceImpl @Inject constructor(
    private val api: ApiServiceTradingPoint,
) : BaseDataSource(), TradingPointDataSource {

    override suspend fun getTradingPointList(): ResultModel<TradingPointResponseDTO> = withContext(Dispatchers.IO) {
        // One request with LIST_MAX_SIZE as its second argument; no further pages are requested,
        // so the result holds what this call returns.
        invokeRequest { api.getTradePoints(0, LIST_MAX_SIZE, "40".toInt()) }
    }
}
