/*
 * Wraps the JSON "list" array of rewards inside a prices result.
 */
package data.network.dto.prices

import com.google.gson.annotations.SerializedName

data class PricesResultDTO(
    @SerializedName("list") val list: List<RewardDTO>
)
