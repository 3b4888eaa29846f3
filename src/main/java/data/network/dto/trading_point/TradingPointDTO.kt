/*
 * Maps one trading point's Id and Name keys onto Kotlin fields via Gson.
 */
package data.network.dto.trading_point

import com.google.gson.annotations.SerializedName

data class TradingPointDTO(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String
)
