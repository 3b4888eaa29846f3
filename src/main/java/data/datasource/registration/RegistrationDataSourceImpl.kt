/*
 * Registers a user by passing the whole request DTO to the API inside invokeRequest from
 * BaseDataSource, which yields the ResultModel returned to callers.
 */
package data.datasource.registration

import base.BaseDataSource
import data.network.api.ApiServiceRegistration
import data.network.dto.registration.RegistrationRequestDTO
import data.network.dto.registration.RegistrationResponseDTO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.response.ResultModel

class RegistrationDataSourceImpl @Inject constructor(
    private val api: ApiServiceRegistration
): BaseDataSource(), RegistrationDataSource {

    override suspend fun register(request: RegistrationRequestDTO): ResultModel<RegistrationResponseDTO> {
        // Runs the network call on Dispatchers.IO; the caller suspends, then resumes on its own
        // dispatcher.
        return withContext(Dispatchers.IO) {
            invokeRequest {
                api.registerUser(request)
            }
        }
    }
}
