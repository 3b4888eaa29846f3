/*
 * Sends an answer through TaskDescriptionRepository.sendAnswer and returns the outcome as a fresh
 * ResultModel.
 */
package domain.use_case.send_answer

import domain.model.send_answer.SendAnswerRequest
import domain.model.send_answer.SendAnswerResponse
import domain.repository.TaskDescriptionRepository
import javax.inject.Inject
import util.response.ResultModel

class SendAnswerUseCaseImpl @Inject constructor(private val repository: TaskDescriptionRepository): SendAnswerUseCase {

    override suspend operator fun invoke(request: SendAnswerRequest): ResultModel<SendAnswerResponse?> {

        val currentResultModel: ResultModel<SendAnswerResponse> = repository.sendAnswer(request)

        // The repository result is typed with a non-null SendAnswerResponse. Copying status, data
        // and errorThrowable into a new ResultModel gives the nullable type that the interface
        // declares.
        return ResultModel<SendAnswerResponse?>(
            status = currentResultModel.status,
            data = currentResultModel.data,
            errorThrowable = currentResultModel.errorThrowable
        )
    }
}
