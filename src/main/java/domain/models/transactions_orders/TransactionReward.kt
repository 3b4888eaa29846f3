/*
 * Reward attached to a transaction, with its identifier, display name and numeric type.
 */
package domain.models.transactions_orders

data class TransactionReward (
    val id: Int,
    val name: String,
    val rewardType: Int
)
