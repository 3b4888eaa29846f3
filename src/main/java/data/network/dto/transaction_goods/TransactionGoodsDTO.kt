/*
 * Describes one goods transaction as Gson reads it from lowercase camel-case keys; the
 * identifiers, timestamp and status all arrive and stay as plain strings.
 */
package data.network.dto.transaction_goods

import com.google.gson.annotations.SerializedName

data class TransactionGoodsDTO(
    @SerializedName("bonuses")
    val bonuses: Int,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("integerTxId")
    val integerTxId: String,
    @SerializedName("skuName")
    val skuName: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("invoiceId")
    val invoiceId: String,
)
