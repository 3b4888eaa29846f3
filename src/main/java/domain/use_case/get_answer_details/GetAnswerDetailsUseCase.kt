/*
 * Contract for requesting answer details, exposed as an invoke operator so the use case can be
 * called like a function.
 */
package domain.use_case.get_answer_details

import domain.model.answer_details.AnswerDetailsRequest
import domain.model.answer_details.AnswerDetailsResponse

import util.response.ResultModel

interface GetAnswerDetailsUseCase {
    suspend operator fun invoke(request: AnswerDetailsRequest): ResultModel<AnswerDetailsResponse>
}
