/*
 * Pairs an integer code with a ResultDTO payload read from lowercase keys.
 */
package data.network.dto.access

import com.google.gson.annotations.SerializedName

data class AccessResultDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: ResultDTO
)
