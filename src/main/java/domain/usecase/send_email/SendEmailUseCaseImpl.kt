/*
 * Requests a code for a new email through the profile repository, then rewraps the returned
 * status, data and error in a ResultModel for callers.
 */
package domain.usecase.send_email

import domain.models.code.CodeResult
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class SendEmailUseCaseImpl @Inject constructor(
    private val repository: ProfileInfoRepository
) : SendEmailUseCase {

    override suspend operator fun invoke(newEmail: String): ResultModel<CodeResult> {
        val model = repository.getEmailCode(newEmail)

        return ResultModel(model.status, model.data, model.errorThrowable)
    }

}
