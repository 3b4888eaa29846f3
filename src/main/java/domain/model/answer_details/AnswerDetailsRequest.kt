/*
 * Puts answer id before task id, the reverse of the comment request's order.
 */
package domain.model.answer_details

data class AnswerDetailsRequest(
    val answerId: Int,
    val taskId: Int

)
