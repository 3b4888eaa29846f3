/*
 * Sends the registration request unchanged to the injected repository, then copies the result's
 * status, data and error into a ResultModel.
 */
package domain.usecase.registration

import data.network.dto.registration.RegistrationResponse
import domain.models.registration.RegistrationRequest
import domain.repository.registration.RegistrationRepository
import javax.inject.Inject
import util.response.ResultModel

class RegistrationUseCaseImpl @Inject constructor(
    private val repository: RegistrationRepository
) : RegistrationUseCase {

    override suspend operator fun invoke(registrationRequest: RegistrationRequest): ResultModel<RegistrationResponse> {
        // No try/catch surrounds this call, so anything the repository throws reaches the caller
        // rather than becoming an error ResultModel.
        val model = repository.registration(registrationRequest)

        return ResultModel(model.status, model.data, model.errorThrowable)
    }

}
