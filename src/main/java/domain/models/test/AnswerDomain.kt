/*
 * Holds one answer option as an integer id paired with its text value.
 */
package domain.models.test

data class AnswerDomain(val id: Int, val value: String)
