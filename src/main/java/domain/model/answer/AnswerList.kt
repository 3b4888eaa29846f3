/*
 * Wraps a read-only List of Answer so the answers travel as one value.
 */
package domain.model.answer

data class AnswerList(
    val answers: List<Answer>
)
