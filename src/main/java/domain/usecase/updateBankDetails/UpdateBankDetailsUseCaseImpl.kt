/*
 * Sends updated bank details through the profile repository's bankDetails call and returns a new
 * ResultModel with the same status, data and error. Being suspend, it must be called from a
 * coroutine.
 */
package domain.usecase.updateBankDetails

import domain.models.PaymentSettingsUpdate
import domain.models.code.PaymentSettingsResult
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class UpdateBankDetailsUseCaseImpl @Inject constructor(
    private val repository: ProfileInfoRepository
) : UpdateBankDetailsUseCase {
    override suspend fun invoke(updatedBankDetailsInfo: PaymentSettingsUpdate): ResultModel<PaymentSettingsResult> {
        // Nothing here catches exceptions, so anything thrown by the repository reaches the
        // caller.
        val model = repository.bankDetails(updatedBankDetailsInfo)
        return ResultModel(
            status = model.status,
            data = model.data,
            errorThrowable = model.errorThrowable
        )
    }
}
