/*
 * Wraps an integer code together with one non-null comment result object.
 */
package domain.model.answer_comment

data class AnswerCommentResponseDomain(
    val code: Int,
    val result: AnswerCommentResultDomain
)
