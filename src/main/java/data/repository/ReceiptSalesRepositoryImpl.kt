/*
 * Adapts the receipt data source to the domain repository. Each method converts its domain input
 * with toData and awaits the suspending data-source call. It then returns a new ResultModel in
 * which status and errorThrowable are passed through unchanged and only the payload is mapped.
 */
package data.repository

import data.data_source.receipt.ReceiptSalesDataSource
import data.model.register.CheckRegistrationResultResponse
import data.util.toData
import data.util.toDomain
import data.util.toReceipt
import domain.model.process.CheckProcessResponseDomain
import domain.model.register.CheckRegResultDomainModel
import domain.model.register.CheckScanDomainModel
import domain.repository.ReceiptSalesRepository
import javax.inject.Inject
import util.response.ResultModel

class ReceiptSalesRepositoryImpl @Inject constructor(private val dataSource: ReceiptSalesDataSource) :
    ReceiptSalesRepository {
    override suspend fun checkRegistration(checkScanDomainModel: CheckScanDomainModel): ResultModel<CheckRegResultDomainModel> {
        val checkScanDataModel = checkScanDomainModel.toData()
        val result: ResultModel<CheckRegistrationResultResponse> =
            dataSource.checkRegistration(
                checkScanDataModel,
            )
        return ResultModel(
            status = result.status,
            data = result.data?.toReceipt()?.toDomain(),
            errorThrowable = result.errorThrowable
        )
    }

    override suspend fun checkProcessing(
        accountUuid: String,
        checkProcessResponse: CheckProcessResponseDomain
    ): ResultModel<Unit> {
        val response = checkProcessResponse.toData()
        // The Unit payload needs no mapping, so only the request is converted before the call.
        val result: ResultModel<Unit> =
            dataSource.checkProcessing(
                accountUuid,
                response
            )
        return ResultModel(
            status = result.status,
            data = result.data,
            errorThrowable = result.errorThrowable
        )
    }
}
