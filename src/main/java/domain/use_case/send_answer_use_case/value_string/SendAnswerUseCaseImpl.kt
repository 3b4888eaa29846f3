/*
 * Fulfils the string answer contract through MaterialsRepository, using the same request type as
 * the list-of-int path but a different repository method.
 */
package domain.use_case.send_answer_use_case.value_string

import domain.models.test.MakeAnswerRequest
import domain.models.test.response_answer.ResponceSendAnswer
import domain.repository.MaterialsRepository
import javax.inject.Inject
import util.response.ResultModel

class SendAnswerUseCaseImpl @Inject constructor(private val materialsRepository: MaterialsRepository): SendAnswerUseCase {
    override suspend fun sendAnswer(answers: MakeAnswerRequest):ResultModel<ResponceSendAnswer> {
        // Calls sendAnswerString rather than sendAnswerListInt, so the same request is routed to
        // the string variant; the result is rebuilt field by field with nothing validated.
        return materialsRepository.sendAnswerString(answers).let {resultModel->
            ResultModel(resultModel.status,resultModel.data,resultModel.errorThrowable)
        }
    }

}
