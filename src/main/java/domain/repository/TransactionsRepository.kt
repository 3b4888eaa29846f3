/*
 * Declares suspending reads of transaction data: the newest transaction, the bonus balance, and
 * separate transaction lists for orders and for answers, each returned inside ResultModel.
 */
package domain.repository

import domain.models.BalanceDomainModel
import domain.models.transaction_goods.TransactionDomain
import domain.models.transactions_answers.TransactionResponseAnswers
import domain.models.transactions_orders.TransactionResponseOrders

import util.response.ResultModel

interface TransactionsRepository {
    suspend fun getNewTransaction() :  ResultModel<TransactionDomain>
    /**
     * Returns BalanceDomainModel, whereas BonusRepository.getBonus returns BonusResult.
     */
    suspend fun getBonus() : ResultModel<BalanceDomainModel>
    suspend fun getTransactionsListOrders() : ResultModel<TransactionResponseOrders>
    suspend fun getTransactionsListAnswers() : ResultModel<TransactionResponseAnswers>
}
