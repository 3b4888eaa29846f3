/*
 * Fetches transaction orders through the repository's getTransactionsListOrders call and returns a
 * new ResultModel that carries the same status, data and error.
 */
package domain.usecase.orders

import domain.models.transactions_orders.TransactionResponseOrders
import domain.repository.TransactionsRepository
import javax.inject.Inject
import util.response.ResultModel

class TransactionsUseCaseImpl @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) : TransactionsUseCase {
    /**
     * The goods use case on the same repository logs its result, but nothing is logged here before
     * returning.
     */
    override suspend fun invoke(): ResultModel<TransactionResponseOrders> {
        val model = transactionsRepository.getTransactionsListOrders()
        return ResultModel(
            status = model.status,
            data = model.data,
            errorThrowable = model.errorThrowable
        )
    }
}
