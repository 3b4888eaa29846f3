/*
 * Declares a suspending registration call whose result type comes from the data.network.dto
 * package instead of the domain models.
 */
package domain.repository.registration

import data.network.dto.registration.RegistrationResponse

import domain.models.registration.RegistrationRequest

import util.response.ResultModel

interface RegistrationRepository {
    suspend fun registration(
        registrationRequest: RegistrationRequest
    ): ResultModel<RegistrationResponse>
}
