/*
 * Declares the contract for looking up delivery points by region code and text query, wrapped in a
 * ResultModel.
 */
package domain.use_case.branded.delivery

import domain.model.branded.DeliveryPointDomainModel
import util.response.ResultModel

interface GetDeliveryPointsUseCase {
    suspend operator fun invoke(
        regionCode: Int,
        query: String,
    ): ResultModel<List<DeliveryPointDomainModel>>
}
