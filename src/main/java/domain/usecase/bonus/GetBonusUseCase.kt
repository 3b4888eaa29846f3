/*
 * Invokable suspending contract that returns the bonus balance as a domain model.
 */
package domain.usecase.bonus

import domain.models.BalanceDomainModel
import util.response.ResultModel

interface GetBonusUseCase {
    suspend operator fun invoke() : ResultModel<BalanceDomainModel>
}
