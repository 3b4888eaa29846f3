/*
 * Delivery-point lookups pass the region code and query unchanged to the injected
 * BonusWithdrawalRepository, and its ResultModel comes back as is.
 */
package domain.use_case.branded.delivery

import domain.model.branded.DeliveryPointDomainModel
import domain.repository.BonusWithdrawalRepository
import javax.inject.Inject
import util.response.ResultModel

class GetDeliveryPointsUseCaseImpl @Inject constructor(
    private val repository: BonusWithdrawalRepository
) : GetDeliveryPointsUseCase {
    override suspend fun invoke(
        regionCode: Int,
        query: String,
    ): ResultModel<List<DeliveryPointDomainModel>> =
        repository.getDeliveryPoints(regionCode, query)
}
