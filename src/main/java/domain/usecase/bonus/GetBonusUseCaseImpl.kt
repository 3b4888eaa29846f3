/*
 * Reads the bonus balance from the transactions repository, not the bonus repository, and returns
 * its result object as is without copying.
 */
package domain.usecase.bonus

import domain.models.BalanceDomainModel
import domain.repository.TransactionsRepository
import javax.inject.Inject
import util.response.ResultModel

class GetBonusUseCaseImpl @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
) : GetBonusUseCase {

    override suspend operator fun invoke(): ResultModel<BalanceDomainModel> {
        return transactionsRepository.getBonus()
    }
}
