/*
 * Implements the receipt data source by forwarding each call to ReceiptSalesService on the IO
 * dispatcher, inside the inherited invokeRequest, which yields the ResultModel. Every request
 * reads the session token from DataStoreHelper at call time, prefixes it with Bearer and sends a
 * fixed project id.
 */
package data.data_source.receipt

import base.BaseDataSource
import data.model.process.CheckProcessResponse
import data.model.register.CheckRegistrationResultResponse
import data.model.register.CheckScanDataModel
import data.service.ReceiptSalesService
import datastore.DataStoreHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.response.ResultModel

class ReceiptSalesDataSourceImpl @Inject constructor(
    private val service: ReceiptSalesService,
    private val dataStoreHelper: DataStoreHelper
) : BaseDataSource(), ReceiptSalesDataSource {

    override suspend fun checkRegistration(checkScanDataModel: CheckScanDataModel): ResultModel<CheckRegistrationResultResponse> {
        // The token is read inside this block on each call, so every request uses whatever token
        // is stored at that moment.
        return withContext(Dispatchers.IO) {
            invokeRequest {
                service.checkRegistration(
                    token = "Bearer ${dataStoreHelper.getUserSessionNewToken()}",
                    projectId = "40".toInt(),
                    checkScanDataModel = checkScanDataModel
                )
            }
        }
    }

    /**
     * The result type is ResultModel of Unit, so callers learn only whether the request succeeded,
     * with no response body.
     */
    override suspend fun checkProcessing(
        accountUuid: String,
        checkProcessResponse: CheckProcessResponse
    ): ResultModel<Unit> {
        return withContext(Dispatchers.IO) {
            invokeRequest {
                service.checkProcessing(
                    checkProcessResponse = checkProcessResponse,
                    projectId = "40".toInt(),
                    token = "Bearer ${dataStoreHelper.getUserSessionNewToken()}",
                    accountUuid = accountUuid
                )
            }
        }
    }
}
