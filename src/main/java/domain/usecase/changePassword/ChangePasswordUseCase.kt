/*
 * Callable contract for a password change request, answered with a ResultModel holding a
 * ChangePasswordResult.
 */
package domain.usecase.changePassword

import domain.models.ChangePassword
import domain.models.ChangePasswordResult
import util.response.ResultModel

interface ChangePasswordUseCase {
    suspend operator fun invoke(changePassword: ChangePassword): ResultModel<ChangePasswordResult>
}
