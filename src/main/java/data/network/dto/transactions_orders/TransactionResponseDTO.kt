/*
 * Gson maps a page of orders into this class: the transactions, the total order count and the
 * reward type integers.
 */
package data.network.dto.transactions_orders

import com.google.gson.annotations.SerializedName

data class TransactionResponseDTO(
    @SerializedName("list")
    val list: List<TransactionDTO>? = emptyList(),
    @SerializedName("totalOrders")
    val totalOrders: Int,
    @SerializedName("rewardTypes")
    val rewardTypes: List<Int>?
)
