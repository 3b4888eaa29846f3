/*
 * Hands a ChangePassword request to ProfileInfoRepository.changePassword and returns the result
 * rebuilt by a private mapper. The caller gets the repository's status directly, with no extra
 * handling added here.
 */
package domain.usecase.changePassword

import domain.models.ChangePassword
import domain.models.ChangePasswordResult
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class ChangePasswordUseCaseImpl @Inject constructor(
    private val repository: ProfileInfoRepository,
) : ChangePasswordUseCase {
    /**
     * The operator modifier lets callers write useCase(request) instead of
     * useCase.invoke(request).
     */
    override suspend operator fun invoke(changePassword: ChangePassword): ResultModel<ChangePasswordResult> =
        repository.changePassword(changePassword).toChangePasswordResult()

    /**
     * Creates a new ResultModel carrying the same status, data and errorThrowable as the
     * repository result.
     */
    private fun ResultModel<ChangePasswordResult>.toChangePasswordResult()
            : ResultModel<ChangePasswordResult> = ResultModel(
        status = status,
        data = data,
        errorThrowable = errorThrowable,
    )
}
