/*
 * Unwraps the trading point list found under the response's lowercase result key.
 */
package data.network.dto.trading_point

import com.google.gson.annotations.SerializedName

data class TradingPointResponseDTO(
    @SerializedName("result")
    val tradingPointList: List<TradingPointDTO>
)
