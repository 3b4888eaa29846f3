/*
 * Declares a suspending contract that submits a MakeAnswerRequest carrying string answers and
 * returns the server reply wrapped in ResultModel.
 */
package domain.use_case.send_answer_use_case.value_string

import domain.models.test.MakeAnswerRequest
import domain.models.test.response_answer.ResponceSendAnswer
import util.response.ResultModel

interface SendAnswerUseCase {
    suspend fun sendAnswer(answers: MakeAnswerRequest): ResultModel<ResponceSendAnswer>
}
