/*
 * Gson maps the response's "result" object into the news property as NewsDTO, alongside the
 * numeric "code".
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class CurrentNewsResultDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val news: NewsDTO
)
