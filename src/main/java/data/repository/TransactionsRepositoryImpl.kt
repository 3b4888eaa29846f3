/*
 * Adapts the transactions data source to the domain repository. Each method calls one data-source
 * function, maps its payload to a domain model and builds a new ResultModel that keeps the source
 * status and errorThrowable. The methods share no state and can be called in any order.
 */
package data.repository

import data.datasource.transactions.current_transactions.CurrentTransactionsDataSource
import data.mapping.toBonus
import data.mapping.toTransactionDomain
import data.mapping.toTransactionResponse
import data.mapping.toTransactionResponseAnswers
import domain.models.BalanceDomainModel
import domain.models.transaction_goods.TransactionDomain
import domain.models.transactions_answers.TransactionResponseAnswers
import domain.models.transactions_orders.TransactionResponseOrders
import domain.repository.TransactionsRepository
import javax.inject.Inject
import util.response.ResultModel

class TransactionsRepositoryImpl @Inject constructor(
    private val transactionsDataSource: CurrentTransactionsDataSource): TransactionsRepository {
    override suspend fun getTransactionsListOrders(): ResultModel<TransactionResponseOrders> {

        val transactions =  transactionsDataSource.currentTransactionsOrders()
        // A null data or null result gives a null domain value while status and error still pass
        // through, so callers must check status rather than assume a payload is present.
        return ResultModel(transactions.status,transactions.data?.result?.toTransactionResponse(),transactions.errorThrowable)
    }

    override suspend fun getTransactionsListAnswers(): ResultModel<TransactionResponseAnswers> {

        val transactions =  transactionsDataSource.currentTransactionsAnswers()
        return ResultModel(transactions.status,transactions.data?.result?.toTransactionResponseAnswers(),transactions.errorThrowable)
    }

    override suspend fun getBonus():ResultModel<BalanceDomainModel> {
       val bonus = transactionsDataSource.getBonus()
        return ResultModel(bonus.status,bonus.data?.result?.toBonus(),bonus.errorThrowable)
    }

    override suspend fun getNewTransaction(): ResultModel<TransactionDomain> {
        val transaction = transactionsDataSource.getNewTransaction()
        // Unlike the other methods, the mapping here applies to data itself, with no result field
        // in between.
        return ResultModel(transaction.status,transaction.data?.toTransactionDomain(),transaction.errorThrowable)
    }
}
