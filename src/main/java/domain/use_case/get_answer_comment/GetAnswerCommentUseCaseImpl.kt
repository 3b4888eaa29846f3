/*
 * Fetches an answer comment from the injected task description repository and returns it as a
 * newly built ResultModel.
 */
package domain.use_case.get_answer_comment

import domain.model.answer_comment.AnswerCommentRequestDomain
import domain.model.answer_comment.AnswerCommentResponseDomain
import domain.repository.TaskDescriptionRepository

import javax.inject.Inject

import util.response.ResultModel

class GetAnswerCommentUseCaseImpl @Inject constructor(
    private val repository: TaskDescriptionRepository
) : GetAnswerCommentUseCase {

    override suspend operator fun invoke(request: AnswerCommentRequestDomain): ResultModel<AnswerCommentResponseDomain> {
        // The request is passed through unchanged; this use case adds no validation.
        val model = repository.getAnswerComment(request)
        // The new ResultModel is built from the repository result's status, data and
        // errorThrowable, in that constructor order.
        return ResultModel(
            model.status,
            model.data,
            model.errorThrowable
        )
    }
}
