/*
 * Suspending contract for sending a password recovery request and getting its response wrapped in
 * ResultModel.
 */
package data.datasource.pass_recovery

import data.network.dto.pass_recovery.PassRecoveryRequestDTO
import data.network.dto.pass_recovery.PassRecoveryResponseDTO
import util.response.ResultModel

interface PassRecoveryDataSource {
    suspend fun requestPassRecovery(request: PassRecoveryRequestDTO): ResultModel<PassRecoveryResponseDTO>
}
