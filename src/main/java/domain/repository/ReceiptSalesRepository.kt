/*
 * Declares suspending receipt operations: registering a scanned check, and reporting processing
 * results for an account identified by a UUID string, which returns only Unit.
 */
package domain.repository

import domain.model.process.CheckProcessResponseDomain
import domain.model.register.CheckRegResultDomainModel
import domain.model.register.CheckScanDomainModel

import util.response.ResultModel

interface ReceiptSalesRepository {
	suspend fun checkProcessing(
		accountUuid: String,
		checkProcessResponse: CheckProcessResponseDomain
	): ResultModel<Unit>

	suspend fun checkRegistration(
		checkScanDomainModel: CheckScanDomainModel
	): ResultModel<CheckRegResultDomainModel>
}
