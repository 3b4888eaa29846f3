/*
 * Pairs an id with a correct flag; equality compares both fields.
 */
package domain.models.test.response_answer

data class DataResponse(
    val correct: Boolean,
    val id: Int
)
