/*
 * Loads the answers transaction list from the transactions repository and copies its status, data
 * and error into a fresh result of the same type.
 */
package domain.usecase.answers

import domain.models.transactions_answers.TransactionResponseAnswers
import domain.repository.TransactionsRepository
import javax.inject.Inject
import util.response.ResultModel

class TransactionsAnswersUseCaseImpl @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
) : TransactionsAnswersUseCase {

    override suspend operator fun invoke(): ResultModel<TransactionResponseAnswers> {
        val model = transactionsRepository.getTransactionsListAnswers()
        return ResultModel(model.status, model.data, model.errorThrowable)
    }
}
