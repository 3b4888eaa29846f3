/*
 * Gson maps a code-confirmation response's numeric "code" and boolean "result" fields into this
 * value.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class ConfirmCodeResultDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: Boolean
)
