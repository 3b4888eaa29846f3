/*
 * One price entry of a reward, which Gson reads from the capitalized JSON keys "Id", "RewardId",
 * "Nominal" and "Price".
 */
package data.network.dto.prices

import com.google.gson.annotations.SerializedName

data class PriceDTO(
    @SerializedName("Id") val id: Int,
    @SerializedName("RewardId") val rewardId: Int,
    @SerializedName("Nominal") val nominal: Double,
    @SerializedName("Price") val price: Double
)
