/*
 * Immutable task and answer id pair, compared by value as a data class.
 */
package domain.model.answer_comment

data class AnswerCommentRequestDomain(
    val taskId: Int,
    val answerId: Int
)
