/*
 * Passes the account UUID and CheckProcessResponseDomain to ReceiptSalesRepository.checkProcessing
 * and returns its ResultModel<Unit> unchanged. Success and error states come entirely from that
 * repository.
 */
package domain.use_case.check_process

import domain.model.process.CheckProcessResponseDomain
import domain.repository.ReceiptSalesRepository
import javax.inject.Inject
import util.response.ResultModel

class CheckProcessUseCaseImpl @Inject constructor(
    private val repository: ReceiptSalesRepository
) : CheckProcessUseCase {
    override suspend operator fun invoke(
        accountUuid: String,
        checkProcessResponse: CheckProcessResponseDomain,
    ): ResultModel<Unit> {
        return repository.checkProcessing(accountUuid, checkProcessResponse)
    }
}
