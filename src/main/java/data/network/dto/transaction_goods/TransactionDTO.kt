/*
 * Wraps the response's transactions array as a typed list of goods transactions.
 */
package data.network.dto.transaction_goods

import com.google.gson.annotations.SerializedName

data class TransactionDTO(
    @SerializedName("transactions")
    val transactions: List<TransactionGoodsDTO>
)
