/*
 * Saves the given delivery point through BonusWithdrawalRepository.savedLastPoint and returns that
 * ResultModel<Unit> unchanged. The same repository interface's getLastPoint is what
 * GetLastPointUseCaseImpl reads back.
 */
package domain.use_case.branded.save_last_point

import domain.model.branded.DeliveryPointDomainModel
import domain.repository.BonusWithdrawalRepository
import javax.inject.Inject
import util.response.ResultModel

class SaveLastPointUseCaseImpl @Inject constructor(
    private val repository: BonusWithdrawalRepository
) : SaveLastPointUseCase {
    override suspend operator fun invoke(
        deliveryPointDomainModel: DeliveryPointDomainModel
    ): ResultModel<Unit> =
        repository.savedLastPoint(deliveryPointDomainModel)
}
