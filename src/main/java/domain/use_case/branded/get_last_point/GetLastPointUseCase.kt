/*
 * Declares a suspending call that returns the last delivery point, wrapped in a ResultModel.
 */
package domain.use_case.branded.get_last_point

import domain.model.branded.DeliveryPointDomainModel
import util.response.ResultModel

interface GetLastPointUseCase {
    suspend operator fun invoke(): ResultModel<DeliveryPointDomainModel>
}
