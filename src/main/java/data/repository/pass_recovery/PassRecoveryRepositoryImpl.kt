/*
 * Starts password recovery by converting a PassRecoveryRequest into a DTO, passing it to the data
 * source's requestPassRecovery, and mapping the reply into ResultModel<PassRecoveryResponse>.
 */
package data.repository.pass_recovery

import data.datasource.pass_recovery.PassRecoveryDataSource
import data.mapper.toPassRecoveryRequestDTO
import data.mapper.toResultModelRegistrationResponse
import domain.models.pass_recovery.PassRecoveryRequest
import domain.models.pass_recovery.PassRecoveryResponse
import domain.repository.pass_recovery.PassRecoveryRepository
import javax.inject.Inject
import util.response.ResultModel

internal class PassRecoveryRepositoryImpl @Inject constructor(
    private val passRecoveryDataSource: PassRecoveryDataSource
) : PassRecoveryRepository {
    override suspend fun sendEmail(request: PassRecoveryRequest): ResultModel<PassRecoveryResponse> {
        // The reply is mapped with toResultModelRegistrationResponse, and the declared return type
        // means that call must yield ResultModel<PassRecoveryResponse> here.
        return passRecoveryDataSource.requestPassRecovery(
            request.toPassRecoveryRequestDTO()
        ).toResultModelRegistrationResponse()
    }
}
