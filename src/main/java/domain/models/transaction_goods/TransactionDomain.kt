/*
 * Groups TransactionGoodsDomain records into one value-compared data holder.
 */
package domain.models.transaction_goods

data class TransactionDomain(val transactions:List<TransactionGoodsDomain>)
