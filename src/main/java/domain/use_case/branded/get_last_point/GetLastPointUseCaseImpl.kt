/*
 * Reads the last delivery point from BonusWithdrawalRepository and returns a fresh ResultModel
 * built from that result's status, data and errorThrowable, so only those three values carry over.
 */
package domain.use_case.branded.get_last_point

import domain.model.branded.DeliveryPointDomainModel
import domain.repository.BonusWithdrawalRepository
import javax.inject.Inject
import util.response.ResultModel

class GetLastPointUseCaseImpl @Inject constructor(
    private val repository: BonusWithdrawalRepository
) : GetLastPointUseCase {
    override suspend fun invoke(): ResultModel<DeliveryPointDomainModel> =
        repository.getLastPoint().run { ResultModel(status, data, errorThrowable) }
}
