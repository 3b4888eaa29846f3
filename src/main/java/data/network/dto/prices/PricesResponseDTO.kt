/*
 * Prices reply with a status code and a nullable result, so callers must check the result for
 * null.
 */
package data.network.dto.prices

import com.google.gson.annotations.SerializedName

data class PricesResponseDTO(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: PricesResultDTO?
)
