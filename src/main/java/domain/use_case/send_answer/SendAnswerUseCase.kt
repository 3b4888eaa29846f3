/*
 * Contract for sending a SendAnswerRequest, callable as useCase(request), with a nullable-typed
 * response.
 */
package domain.use_case.send_answer

import domain.model.send_answer.SendAnswerRequest
import domain.model.send_answer.SendAnswerResponse
import util.response.ResultModel

interface SendAnswerUseCase {
    suspend operator fun invoke(request: SendAnswerRequest): ResultModel<SendAnswerResponse?>
}
