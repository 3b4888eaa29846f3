/*
 * Gets the trading point list from the injected data source and converts the whole data source
 * result in one step with toResultModelTradingPointResponse. The repository keeps no state of its
 * own.
 */
package data.repository.trading_point

import data.datasource.trading_point.TradingPointDataSource
import data.mapper.toResultModelTradingPointResponse
import domain.models.trading_point.TradingPointResponse
import domain.repository.trading_point.TradingPointRepository
import javax.inject.Inject
import util.response.ResultModel

/**
 * Repository реализующий получение списка торговых точек
 */
class TradingPointRepositoryImpl @Inject constructor(
    private val tradingPointDataSource: TradingPointDataSource
) : TradingPointRepository {
    /**
     * Unlike the other repositories, there are no per-field copies here; the mapper handles the
     * entire result.
     */
    override suspend fun getTradingPointList(
    ): ResultModel<TradingPointResponse> =
        tradingPointDataSource.getTradingPointList().toResultModelTradingPointResponse()

}
