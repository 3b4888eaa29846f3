/*
 * Submits answers through MaterialsRepository.sendAnswerString and returns a new ResultModel
 * holding the repository's status, data and errorThrowable.
 */
package domain.use_case.send_answer_use_case.value_date

import domain.models.test.MakeAnswerRequest
import domain.models.test.response_answer.ResponceSendAnswer
import domain.repository.MaterialsRepository
import javax.inject.Inject
import util.response.ResultModel

class SendAnswerDateUseCaseImpl @Inject constructor(private val materialsRepository: MaterialsRepository) : SendAnswerDateUseCase  {
    override suspend fun sendAnswerDate(answers: MakeAnswerRequest): ResultModel<ResponceSendAnswer?> {
        // Only the string variant of the repository is called here, while SendAnswerIntUseCaseImpl
        // uses sendAnswerInt. Nothing thrown by the repository is caught.
        val currentResultModel: ResultModel<ResponceSendAnswer?> = materialsRepository.sendAnswerString(answers)

        return ResultModel<ResponceSendAnswer?>(
            status = currentResultModel.status,
            data = currentResultModel.data,
            errorThrowable = currentResultModel.errorThrowable
        )
    }
}
