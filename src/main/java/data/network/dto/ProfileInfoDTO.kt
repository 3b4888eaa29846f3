/*
 * Wraps a ResultProfileInfoDTO under the JSON key result, alongside a numeric code.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class ProfileInfoDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val resultProfileInfoDTO: ResultProfileInfoDTO
)
