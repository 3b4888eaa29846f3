/*
 * Retrofit calls for receipts: registering scanned receipt data returns a registration result,
 * then processing choices for it are posted back.
 */
package data.service

import data.model.process.CheckProcessResponse
import data.model.register.CheckRegistrationResultResponse
import data.model.register.CheckScanDataModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ReceiptSalesService {

    /**
     * A leading slash resolves this path from the host root, replacing any path in the base URL.
     */
    @POST("/external/api/v1/receipt/reg")
    suspend fun checkRegistration(
        @Header("Authorization") token: String,
        @Header("Project-Id") projectId: Int,
        @Body checkScanDataModel: CheckScanDataModel
    ): Response<CheckRegistrationResultResponse>

    /**
     * Returns no body, so callers can only check the response status.
     */
    @POST("/external/api/v1/receipt/process")
    suspend fun checkProcessing(
        @Body checkProcessResponse: CheckProcessResponse,
        @Header("Project-Id") projectId: Int,
        @Header("Authorization") token: String,
        @Header("Account-Uuid") accountUuid: String,
    ): Response<Unit>

}
