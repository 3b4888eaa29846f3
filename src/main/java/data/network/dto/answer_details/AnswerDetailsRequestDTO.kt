/*
 * Carries the answer and task identifiers used to request answer details.
 */
package data.network.dto.answer_details

data class AnswerDetailsRequestDTO(
    val answerId: Int,
    val taskId: Int
)
