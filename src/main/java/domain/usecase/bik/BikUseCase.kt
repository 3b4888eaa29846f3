/*
 * Invokable suspending contract that looks up bank details by a bik string.
 */
package domain.usecase.bik

import domain.models.BankBikResult
import util.response.ResultModel

interface BikUseCase {
    suspend operator fun invoke(bik: String): ResultModel<BankBikResult>
}
