/*
 * Declares one suspending call, named sendEmail, that sends a password recovery request and
 * returns its response.
 */
package domain.repository.pass_recovery

import domain.models.pass_recovery.PassRecoveryRequest
import domain.models.pass_recovery.PassRecoveryResponse

import util.response.ResultModel

interface PassRecoveryRepository {
	suspend fun sendEmail(request: PassRecoveryRequest): ResultModel<PassRecoveryResponse>
}
