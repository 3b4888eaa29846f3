/*
 * Contract for receipt calls: one submits scanned receipt data for registration, the other reports
 * processing for an account. Both suspend and return their outcome wrapped in ResultModel.
 */
package data.data_source.receipt

import data.model.process.CheckProcessResponse
import data.model.register.CheckRegistrationResultResponse
import data.model.register.CheckScanDataModel
import kotlin.Unit
import util.response.ResultModel

interface ReceiptSalesDataSource {
    suspend fun checkRegistration(checkScanDataModel: CheckScanDataModel): ResultModel<CheckRegistrationResultResponse>

    suspend fun checkProcessing(
        accountUuid: String,
        checkProcessResponse: CheckProcessResponse,
    ): ResultModel<Unit>
}
