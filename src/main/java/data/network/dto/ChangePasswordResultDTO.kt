/*
 * Gson maps a password-change response's numeric "code" and boolean "result" fields into this
 * value.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class ChangePasswordResultDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: Boolean
)
