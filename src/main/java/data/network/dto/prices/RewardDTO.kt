/*
 * One reward whose "Prices" array is nullable, so it may be missing.
 */
package data.network.dto.prices

import com.google.gson.annotations.SerializedName

data class RewardDTO(
    @SerializedName("Prices") val prices: List<PriceDTO>?
)
