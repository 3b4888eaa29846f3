/*
 * Fulfils the password recovery contract by making the API call on the IO dispatcher, inside the
 * base class's invokeRequest, which produces the returned ResultModel.
 */
package data.datasource.pass_recovery

import base.BaseDataSource
import data.network.api.ApiServicePassRecovery
import data.network.dto.pass_recovery.PassRecoveryRequestDTO
import data.network.dto.pass_recovery.PassRecoveryResponseDTO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.response.ResultModel

class PassRecoveryDataSourceImpl @Inject constructor(
    private val api: ApiServicePassRecovery
) : BaseDataSource(), PassRecoveryDataSource {

    override suspend fun requestPassRecovery(request: PassRecoveryRequestDTO): ResultModel<PassRecoveryResponseDTO> {
        return withContext(Dispatchers.IO) {
            invokeRequest {
                // Only the email from the request DTO is passed to the API.
                api.requestPassRecovery(request.email)
            }
        }

    }

}
