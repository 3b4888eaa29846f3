/*
 * One order transaction with a numeric status code that the mapping functions turn into a display
 * model.
 */
package domain.models.transactions_orders

data class TransactionOrders(
    val id: Int,
    val userId: String,
    val userFio: String,
    val userActiveBalance: Double,
    val reward: TransactionReward,
    val amount: Double,
    val createDate: String,
    val status: Int
)
