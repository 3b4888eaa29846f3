/*
 * Holds one list of order transactions with the total order count and reward type ids.
 */
package domain.models.transactions_orders

data class TransactionResponseOrders(
    val list: List<TransactionOrders>,
    val totalOrders: Int,
    val rewardTypes: List<Int>
)
