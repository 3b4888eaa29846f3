/*
 * Fetches bonus data from the bonus repository and returns a new result that carries the same
 * status, data and error.
 */
package domain.usecase.bonus

import domain.models.bonus.BonusResult
import domain.repository.BonusRepository
import javax.inject.Inject
import util.response.ResultModel

class BonusUseCaseImpl @Inject constructor(
    private val bonusRepository: BonusRepository
): BonusUseCase {

    override suspend operator fun invoke(): ResultModel<BonusResult> {
        val model = bonusRepository.getBonus()
        return ResultModel(model.status, model.data, model.errorThrowable)
    }
}
