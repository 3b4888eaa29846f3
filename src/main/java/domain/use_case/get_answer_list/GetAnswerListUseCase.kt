/*
 * Contract for requesting an answer list through an invoke operator.
 */
package domain.use_case.get_answer_list

import domain.model.answer.AnswerListRequest
import domain.model.answer.AnswerListResponse

import util.response.ResultModel

interface GetAnswerListUseCase {
    suspend operator fun invoke(request: AnswerListRequest): ResultModel<AnswerListResponse>
}
