/*
 * Holds one withdrawal line item; Gson maps its fields to the capitalized JSON keys shown.
 */
package data.network.dto.withdraw

import com.google.gson.annotations.SerializedName

data class WithdrawalItemDTO(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Count")
    val count: Int,
    @SerializedName("Price")
    val price: Double,
    @SerializedName("PriceId")
    val priceId: Int
)
