/*
 * Gson maps the reply to starting a test into a status code and an integer result.
 */
package data.network.dto.test

import com.google.gson.annotations.SerializedName

data class StartTestDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: Int
)
