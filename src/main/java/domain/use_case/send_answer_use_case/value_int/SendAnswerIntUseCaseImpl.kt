/*
 * Submits answers through MaterialsRepository.sendAnswerInt and returns a new ResultModel holding
 * the repository's status, data and errorThrowable.
 */
package domain.use_case.send_answer_use_case.value_int

import domain.models.test.MakeAnswerRequest
import domain.models.test.response_answer.ResponceSendAnswer
import domain.repository.MaterialsRepository
import javax.inject.Inject
import util.response.ResultModel

class SendAnswerIntUseCaseImpl @Inject constructor(private val materialsRepository: MaterialsRepository) : SendAnswerIntUseCase {
    override suspend fun sendAnswerValueInt(answers: MakeAnswerRequest): ResultModel<ResponceSendAnswer?> {
        // This mirrors SendAnswerDateUseCaseImpl except that it calls sendAnswerInt. A repository
        // exception is not caught and reaches the caller.
        val currentResultModel: ResultModel<ResponceSendAnswer?> = materialsRepository.sendAnswerInt(answers)

        return ResultModel<ResponceSendAnswer?>(
            status = currentResultModel.status,
            data = currentResultModel.data,
            errorThrowable = currentResultModel.errorThrowable
        )
    }
}
