/*
 * Suspending contract for registering a user and getting the server's registration response
 * wrapped in ResultModel.
 */
package data.datasource.registration

import data.network.dto.registration.RegistrationRequestDTO
import data.network.dto.registration.RegistrationResponseDTO
import util.response.ResultModel

interface RegistrationDataSource {
    suspend fun register(request: RegistrationRequestDTO): ResultModel<RegistrationResponseDTO>
}
