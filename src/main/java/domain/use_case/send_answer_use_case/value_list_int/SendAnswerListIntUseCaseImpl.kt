/*
 * Fulfils the list-of-int answer contract by handing the request to
 * MaterialsRepository.sendAnswerListInt and returning its result rebuilt as a ResultModel.
 */
package domain.use_case.send_answer_use_case.value_list_int

import domain.models.test.MakeAnswerRequest
import domain.models.test.response_answer.ResponceSendAnswer
import domain.repository.MaterialsRepository
import javax.inject.Inject
import util.response.ResultModel

class SendAnswerListIntUseCaseImpl @Inject constructor(private val materialsRepository: MaterialsRepository):
    SendAnswerListIntUseCase {
    override suspend fun sendAnswerListInt(answers: MakeAnswerRequest):ResultModel<ResponceSendAnswer> {
        return materialsRepository.sendAnswerListInt(answers).let{
            // Copies status, data and errorThrowable into a new ResultModel without checking them,
            // so an error status or empty data from the repository reaches the caller as is.
            ResultModel(it.status,it.data,it.errorThrowable)
        }
    }

}
