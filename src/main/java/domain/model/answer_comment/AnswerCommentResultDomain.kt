/*
 * Holds exactly one current answer, which must be non-null when constructed.
 */
package domain.model.answer_comment

data class AnswerCommentResultDomain(
    val currentAnswer: CurrentAnswerDomain
)
