/*
 * Passes the code string to ProfileInfoRepository.getConfirmCode and returns the result after a
 * private extension rebuilds it. The string is not trimmed or checked, so even an empty code
 * reaches the repository as is.
 */
package domain.usecase.confirm_code

import domain.models.code.ConfirmCodeResult
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class ConfirmCodeUseCaseImpl @Inject constructor(private val repository: ProfileInfoRepository) : ConfirmCodeUseCase {
    override suspend operator fun invoke(code: String): ResultModel<ConfirmCodeResult> = repository.getConfirmCode(code).toConfirmCodeResult()

    /**
     * Rebuilds the ResultModel from the receiver's own status, data and errorThrowable.
     */
    private fun ResultModel<ConfirmCodeResult>.toConfirmCodeResult(): ResultModel<ConfirmCodeResult> =
        ResultModel(
            status = status,
            data = data,
            errorThrowable = errorThrowable,
        )
}
