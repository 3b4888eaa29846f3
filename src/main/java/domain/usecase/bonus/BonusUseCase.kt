/*
 * Invokable suspending contract that loads bonus data without arguments.
 */
package domain.usecase.bonus

import domain.models.bonus.BonusResult
import util.response.ResultModel

interface BonusUseCase {
    suspend operator fun invoke(): ResultModel<BonusResult>
}
