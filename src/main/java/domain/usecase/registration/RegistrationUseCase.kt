/*
 * Declares a suspend registration contract whose success type is the network DTO, not a domain
 * model.
 */
package domain.usecase.registration

import data.network.dto.registration.RegistrationResponse
import domain.models.registration.RegistrationRequest
import util.response.ResultModel

interface RegistrationUseCase {
    suspend operator fun invoke(registrationRequest: RegistrationRequest): ResultModel<RegistrationResponse>
}
