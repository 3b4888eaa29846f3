/*
 * Registers a scanned check by handing CheckScanDomainModel to
 * ReceiptSalesRepository.checkRegistration and returning its ResultModel unchanged. No invoke
 * operator is defined, so callers must call checkRegistration by name.
 */
package domain.use_case.check_registration

import domain.model.register.CheckRegResultDomainModel
import domain.model.register.CheckScanDomainModel
import domain.repository.ReceiptSalesRepository
import javax.inject.Inject
import util.response.ResultModel

class CheckRegistrationUseCaseImpl @Inject constructor(
    private val repository: ReceiptSalesRepository
) : CheckRegistrationUseCase {
    override suspend fun checkRegistration(
        checkScanDomainModel: CheckScanDomainModel,
    ): ResultModel<CheckRegResultDomainModel> {
        return repository.checkRegistration(checkScanDomainModel)
    }
}
