/*
 * Carries one mistake comment string that cannot be null but may be empty.
 */
package domain.model.answer_comment

data class CurrentAnswerDomain(
    val mistakeComment: String
)
