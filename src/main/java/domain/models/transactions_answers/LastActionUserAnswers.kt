/*
 * Describes a user by id and name parts, with dynamicRole and middleName typed Any.
 */
package domain.models.transactions_answers

data class LastActionUserAnswers(
    val dynamicRole: Any,
    val fio: String,
    val firstName: String,
    val id: String,
    val lastName: String,
    val middleName: Any
)
