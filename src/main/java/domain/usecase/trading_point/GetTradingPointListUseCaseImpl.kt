/*
 * Loads the trading point list through the injected repository and returns a new ResultModel built
 * from the repository result's status, data and errorThrowable.
 */
package domain.usecase.trading_point

import domain.models.trading_point.TradingPointResponse
import domain.repository.trading_point.TradingPointRepository
import javax.inject.Inject
import util.response.ResultModel

class GetTradingPointListUseCaseImpl @Inject constructor(
    private val repository: TradingPointRepository
) : GetTradingPointListUseCase {

    override suspend fun invoke(): ResultModel<TradingPointResponse> {
    val model = repository.getTradingPointList()
        // The result is rebuilt from these three values rather than passed through as the same
        // object.
        return ResultModel(
            status = model.status,
            data = model.data,
            errorThrowable = model.errorThrowable
        )
    }
}
