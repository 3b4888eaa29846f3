/*
 * Reply to an answer submission, carrying only an integer code.
 */
package presentation.model.send_answer

data class SendAnswerResponseModel(
    val code: Int,
)
