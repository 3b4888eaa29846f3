/*
 * Declares a suspending invoke operator that returns transaction order data wrapped in a
 * ResultModel.
 */
package domain.usecase.orders

import domain.models.transactions_orders.TransactionResponseOrders
import util.response.ResultModel

interface TransactionsUseCase {

    suspend operator fun invoke(): ResultModel<TransactionResponseOrders>
}
