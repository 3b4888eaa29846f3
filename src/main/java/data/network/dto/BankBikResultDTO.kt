/*
 * Reply to getBankBik with a nullable numeric code and a nullable string result.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class BankBikResultDTO(
    @SerializedName("code") val code: Int?,
    @SerializedName("result") val result: String?
)
