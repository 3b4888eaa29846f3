/*
 * Wraps a single integer code as the result of sending an answer.
 */
package domain.model.send_answer

data class SendAnswerResponse(
    val code: Int,
)
