/*
 * Handles password recovery by passing the request to the injected repository's sendEmail, then
 * rewrapping that result's status, data and error.
 */
package domain.usecase.pass_recovery

import domain.models.pass_recovery.PassRecoveryRequest
import domain.models.pass_recovery.PassRecoveryResponse
import domain.repository.pass_recovery.PassRecoveryRepository
import javax.inject.Inject
import util.response.ResultModel

class PassRecoveryUseCaseImpl @Inject constructor(
    private val repository: PassRecoveryRepository
) : PassRecoveryUseCase {

    override suspend operator fun invoke(passRecoveryRequest: PassRecoveryRequest): ResultModel<PassRecoveryResponse> {
        val model = repository.sendEmail(request = passRecoveryRequest)

        // Builds a new ResultModel from the repository result's three fields, so a failure status
        // and its throwable reach the caller as they came.
        return ResultModel(model.status, model.data, model.errorThrowable)

    }

}
