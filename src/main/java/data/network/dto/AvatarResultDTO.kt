/*
 * Reply to setAvatar, holding a numeric code and a string result read from the lowercase keys
 * "code" and "result".
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class AvatarResultDTO(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: String
)
