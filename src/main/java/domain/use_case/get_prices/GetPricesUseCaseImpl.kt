/*
 * Serves price lookups by passing the request straight to BonusWithdrawalRepository, the same
 * repository that supplies the bonus balance.
 */
package domain.use_case.get_prices

import domain.model.prices.PricesRequestDomain
import domain.model.prices.PricesResponseDomain
import domain.repository.BonusWithdrawalRepository
import javax.inject.Inject
import util.response.ResultModel

class GetPricesUseCaseImpl @Inject constructor(
    private val repository: BonusWithdrawalRepository
) : GetPricesUseCase {

    override suspend fun getPrices(request: PricesRequestDomain): ResultModel<PricesResponseDomain> {
        val model = repository.getPrices(request)
        // Rebuilds the ResultModel from the repository's status, data and errorThrowable without
        // filtering or mapping.
        return ResultModel(model.status, model.data, model.errorThrowable)
    }
}
