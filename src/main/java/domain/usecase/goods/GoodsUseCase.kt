/*
 * Declares a suspending invoke operator that returns transaction domain data wrapped in a
 * ResultModel.
 */
package domain.usecase.goods

import domain.models.transaction_goods.TransactionDomain
import util.response.ResultModel

interface GoodsUseCase {

    suspend operator fun invoke(): ResultModel<TransactionDomain>
}
