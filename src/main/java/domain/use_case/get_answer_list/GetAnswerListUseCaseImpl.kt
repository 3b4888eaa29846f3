/*
 * Fetches an answer list from the injected task description repository and returns it as a newly
 * built ResultModel.
 */
package domain.use_case.get_answer_list

import domain.model.answer.AnswerListRequest
import domain.model.answer.AnswerListResponse
import domain.repository.TaskDescriptionRepository

import javax.inject.Inject

import util.response.ResultModel

class GetAnswerListUseCaseImpl @Inject constructor(
    private val repository: TaskDescriptionRepository
): GetAnswerListUseCase {

    override suspend operator fun invoke(request: AnswerListRequest): ResultModel<AnswerListResponse> {
        // The request is forwarded as is; any filtering or paging it holds is handled by the
        // repository.
        val model = repository.getAnswerList(request)
        // Status, data and errorThrowable are copied into a fresh ResultModel, in that order.
        return ResultModel(
            model.status,
            model.data,
            model.errorThrowable
        )
    }
}
