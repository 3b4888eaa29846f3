/*
 * Fetches a new transaction from the transactions repository, logs its string form under a debug
 * tag and returns a new ResultModel that copies the repository's status, data and error.
 */
package domain.usecase.goods

import android.util.Log
import domain.models.transaction_goods.TransactionDomain
import domain.repository.TransactionsRepository
import javax.inject.Inject
import util.response.ResultModel

class GoodsUseCaseImpl @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) : GoodsUseCase {
    override suspend fun invoke(): ResultModel<TransactionDomain> {
        val model = transactionsRepository.getNewTransaction()
        Log.d("GoodsUseCaseImpl",model.toString())
        // The result is rebuilt field by field instead of being returned as the repository object.
        return ResultModel(
            status = model.status,
            data = model.data,
            errorThrowable = model.errorThrowable
        )
    }
}
