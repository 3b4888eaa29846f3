/*
 * Display model for one transaction row; each instance gets a fresh random UUID as uniqueId unless
 * one is passed, and invoiceId defaults to empty.
 */
package domain.models.transactions_orders

import java.util.UUID

data class TransactionUIOrder(
    val id: Int,
    val userId: String,
    val userActiveBalance: Double,
    val reward: TransactionReward,
    val amount: Double,
    val createDate: String,
    val isLeft: Boolean,
    val displayName: String,
    val uniqueId: String = UUID.randomUUID().toString(),
    val invoiceId: String = ""
)
