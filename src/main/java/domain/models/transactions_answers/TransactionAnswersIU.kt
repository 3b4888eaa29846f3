/*
 * UI-facing record of one transaction answer. mapTransactionAnswerToUI fills it field by field,
 * reformatting dateStatus and deriving displayName. The Any-typed fields pass through unchanged.
 */
package domain.models.transactions_answers

/**
 * displayName holds a status label from textStatusCode, not a person's name.
 */
data class TransactionAnswersIU(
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
    val ttName: String,
    val displayName: String,
)
