/*
 * Calls ProfileInfoRepository.getFaq with no input and returns its ResultModel after the private
 * toFaq extension rebuilds it.
 */
package domain.usecase.faq

import domain.models.ResultFaq
import domain.repository.ProfileInfoRepository
import javax.inject.Inject
import util.response.ResultModel

class FaqUseCaseImpl @Inject constructor(
    private val repository: ProfileInfoRepository,
): FaqUseCase {

    override suspend fun invoke(): ResultModel<ResultFaq> = repository.getFaq().toFaq()

    /**
     * Passes the fields by position, so their order must match the ResultModel constructor.
     */
    private fun ResultModel<ResultFaq>.toFaq(): ResultModel<ResultFaq> =
        ResultModel(status, data, errorThrowable)
}
