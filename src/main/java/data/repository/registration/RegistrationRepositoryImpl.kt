/*
 * Registers a user by converting the domain RegistrationRequest into a DTO, sending it through
 * RegistrationDataSource.register, and mapping the reply into a ResultModel.
 */
package data.repository.registration

import data.datasource.registration.RegistrationDataSource
import data.mapper.toRegistrationRequestDTO
import data.mapper.toResultModelRegistrationResponse
import domain.models.registration.RegistrationRequest
import domain.repository.registration.RegistrationRepository
import javax.inject.Inject
import util.response.ResultModel
import data.network.dto.registration.RegistrationResponse

internal class RegistrationRepositoryImpl @Inject constructor(
    private val registrationDataSource: RegistrationDataSource
) : RegistrationRepository {
    /**
     * The success type is RegistrationResponse from the network DTO package rather than a domain
     * model, so callers receive that network type directly.
     */
    override suspend fun registration(registrationRequest: RegistrationRequest): ResultModel<RegistrationResponse> {
        return registrationDataSource.register(
            registrationRequest.toRegistrationRequestDTO()
        ).toResultModelRegistrationResponse()
    }
}
