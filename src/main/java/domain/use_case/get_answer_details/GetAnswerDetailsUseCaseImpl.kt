/*
 * Fetches answer details from the injected task description repository and returns them as a newly
 * built ResultModel.
 */
package domain.use_case.get_answer_details

import domain.model.answer_details.AnswerDetailsRequest
import domain.model.answer_details.AnswerDetailsResponse
import domain.repository.TaskDescriptionRepository

import javax.inject.Inject

import util.response.ResultModel

class GetAnswerDetailsUseCaseImpl @Inject constructor(
    private val repository: TaskDescriptionRepository
) : GetAnswerDetailsUseCase {

    override suspend operator fun invoke(request: AnswerDetailsRequest): ResultModel<AnswerDetailsResponse> {
        // The request goes to the repository unchanged, with no checks here.
        val model = repository.getAnswerDetails(request)
        // The result is rebuilt from the repository's status, data and errorThrowable, in that
        // order.
        return ResultModel(
            model.status,
            model.data,
            model.errorThrowable
        )
    }
}
