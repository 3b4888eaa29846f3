/*
 * Contract for requesting an answer comment, exposed as an invoke operator so callers can call the
 * use case like a function.
 */
package domain.use_case.get_answer_comment

import domain.model.answer_comment.AnswerCommentRequestDomain
import domain.model.answer_comment.AnswerCommentResponseDomain

import util.response.ResultModel

interface GetAnswerCommentUseCase {
    suspend operator fun invoke(request: AnswerCommentRequestDomain): ResultModel<AnswerCommentResponseDomain>
}
