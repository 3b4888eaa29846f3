/*
 * Invokable suspending contract that loads the answers transaction list without arguments.
 */
package domain.usecase.answers

import domain.models.transactions_answers.TransactionResponseAnswers
import util.response.ResultModel

interface TransactionsAnswersUseCase {
    suspend operator fun invoke(): ResultModel<TransactionResponseAnswers>
}
