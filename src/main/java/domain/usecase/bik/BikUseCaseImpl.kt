/*
 * Forwards a bik code to the profile info repository and repackages its status, data and error as
 * a new result.
 */
package domain.usecase.bik

import domain.models.BankBikResult
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class BikUseCaseImpl @Inject constructor(
    private val repository: ProfileInfoRepository,
): BikUseCase {

    /**
     * Callers that hold the BikUseCase type must name this argument bik, not code.
     */
    override suspend operator fun invoke(code: String): ResultModel<BankBikResult> {
        val model = repository.getBankBik(code)
        return ResultModel(model.status, model.data, model.errorThrowable)
    }
}
