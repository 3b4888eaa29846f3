/*
 * Callable contract that takes a code string and returns a ResultModel of ConfirmCodeResult.
 */
package domain.usecase.confirm_code

import domain.models.code.ConfirmCodeResult
import util.response.ResultModel

interface ConfirmCodeUseCase {
    suspend operator fun invoke(code: String): ResultModel<ConfirmCodeResult>
}
