/*
 * Carries an answer's text, its own id, and the id of its question.
 */
package domain.models.test

data class AnswerDomainString(val value: String, val id : Int , val questionId : Int)
