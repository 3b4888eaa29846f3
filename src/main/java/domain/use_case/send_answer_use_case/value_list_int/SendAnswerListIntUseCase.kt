/*
 * Declares a suspending contract that submits a MakeAnswerRequest carrying list-of-int answers and
 * returns the outcome as a ResultModel of ResponceSendAnswer.
 */
package domain.use_case.send_answer_use_case.value_list_int

import domain.models.test.MakeAnswerRequest
import domain.models.test.response_answer.ResponceSendAnswer
import util.response.ResultModel

interface SendAnswerListIntUseCase {
    suspend fun sendAnswerListInt(answers: MakeAnswerRequest): ResultModel<ResponceSendAnswer>
}
