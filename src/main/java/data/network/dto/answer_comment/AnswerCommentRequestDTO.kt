/*
 * Holds task and answer ids; apiVersion is "1.1" unless a caller passes another.
 */
package data.network.dto.answer_comment

data class AnswerCommentRequestDTO(
    val taskId: Int,
    val answerId: Int,
    val apiVersion: String = "1.1"
)
