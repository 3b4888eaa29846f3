/*
 * Pairs a numeric code with an optional result string from JSON.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class PaymentSettingsResultDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: String?
)
