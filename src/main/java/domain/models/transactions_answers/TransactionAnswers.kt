/*
 * Holds one task's answer record as a single immutable value, with the user, trade point and
 * last-action answers nested inside it.
 */
package domain.models.transactions_answers

/**
 * Fields typed Any carry no checked type, so callers must check or cast them before use; the
 * generated equals compares every constructor field, nested objects included.
 */
data class TransactionAnswers(
    val commentStatus: Any,
    val dateModified: String,
    val dateOpen: Any,
    val dateStatus: String,
    val fillingDate: String,
    val id: Int,
    val lastActionUserAnswers: LastActionUserAnswers,
    val lastStatus: Int,
    val lastStatusFormatted: String,
    val latitude: Any,
    val longitude: Any,
    val scoring: Double,
    val statusHist: Any,
    val taskActive: Boolean,
    val taskEndDate: String,
    val taskName: String,
    val tasksId: Int,
    val tradePointAnswersDTO: TradePointAnswers,
    val userAnswersDTO: UserAnswers,
    val userId: Any,
    val ttName: String
)
