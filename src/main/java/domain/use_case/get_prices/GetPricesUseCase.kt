/*
 * Contract for a suspending price lookup that takes a PricesRequestDomain and returns a
 * ResultModel.
 */
package domain.use_case.get_prices

import domain.model.prices.PricesRequestDomain
import domain.model.prices.PricesResponseDomain
import util.response.ResultModel

interface GetPricesUseCase {
    suspend fun getPrices(request: PricesRequestDomain): ResultModel<PricesResponseDomain>
}
