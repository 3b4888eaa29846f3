/*
 * Declares a suspend invoke contract that takes a password recovery request and returns its
 * response wrapped in ResultModel.
 */
package domain.usecase.pass_recovery

import domain.models.pass_recovery.PassRecoveryRequest
import domain.models.pass_recovery.PassRecoveryResponse
import util.response.ResultModel

interface PassRecoveryUseCase {
    suspend operator fun invoke(passRecoveryRequest: PassRecoveryRequest): ResultModel<PassRecoveryResponse>
}
