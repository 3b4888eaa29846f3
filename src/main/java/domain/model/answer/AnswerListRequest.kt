/*
 * Holds just a taskId, the same key that each Answer carries.
 */
package domain.model.answer

data class AnswerListRequest(
    val taskId: Int,
)
