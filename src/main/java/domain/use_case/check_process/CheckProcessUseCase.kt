/*
 * Declares a suspending submission of a check-process response for an account UUID, returning
 * ResultModel<Unit>.
 */
package domain.use_case.check_process

import domain.model.process.CheckProcessResponseDomain
import util.response.ResultModel

interface CheckProcessUseCase {
    suspend operator fun invoke(
        accountUuid: String,
        checkProcessResponse: CheckProcessResponseDomain,
    ): ResultModel<Unit>
}
