/*
 * Contract for submitting a MakeAnswerRequest and receiving a ResponceSendAnswer wrapped in a
 * ResultModel.
 */
package domain.use_case.send_answer_use_case.value_date

import domain.models.test.MakeAnswerRequest
import domain.models.test.response_answer.ResponceSendAnswer
import util.response.ResultModel

interface SendAnswerDateUseCase {
    suspend fun sendAnswerDate(answers: MakeAnswerRequest): ResultModel<ResponceSendAnswer?>
}
