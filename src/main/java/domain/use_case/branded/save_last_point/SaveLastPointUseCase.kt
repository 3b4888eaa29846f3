/*
 * Declares a suspending save of a delivery point as the last one, returning ResultModel<Unit>.
 */
package domain.use_case.branded.save_last_point

import domain.model.branded.DeliveryPointDomainModel
import util.response.ResultModel

interface SaveLastPointUseCase {
    suspend operator fun invoke(
        deliveryPointDomainModel: DeliveryPointDomainModel
    ): ResultModel<Unit>
}
