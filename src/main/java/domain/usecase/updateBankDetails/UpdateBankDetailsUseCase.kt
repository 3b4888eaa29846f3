/*
 * Declares the suspending contract for sending updated bank payment settings and receiving a
 * wrapped result.
 */
package domain.usecase.updateBankDetails

import domain.models.PaymentSettingsUpdate
import domain.models.code.PaymentSettingsResult
import util.response.ResultModel

interface UpdateBankDetailsUseCase {
    suspend operator fun invoke(updatedBankDetailsInfo: PaymentSettingsUpdate): ResultModel<PaymentSettingsResult>
}
