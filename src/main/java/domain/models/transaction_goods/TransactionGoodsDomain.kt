/*
 * Holds one transaction record, with bonuses as Int and every other field as String.
 */
package domain.models.transaction_goods

data class TransactionGoodsDomain(
    val id:String,
    val bonuses: Int,
    val createdAt: String,
    val integerTxId: String,
    val skuName: String,
    val status: String,
    val invoiceId: String
)
