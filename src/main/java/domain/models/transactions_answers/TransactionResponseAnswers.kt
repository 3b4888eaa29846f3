/*
 * Pairs a list of transaction answers with a separate total count.
 */
package domain.models.transactions_answers

data class TransactionResponseAnswers(
    val transactionAnswers: List<TransactionAnswers>,
    val totalCount: Int
)
