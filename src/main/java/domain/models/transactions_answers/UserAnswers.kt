/*
 * Identity of an answering user; id is a String here.
 */
package domain.models.transactions_answers

data class UserAnswers(
    val dynamicRole: Any,
    val fio: String,
    val firstName: String,
    val id: String,
    val lastName: String,
    val middleName: Any
)
