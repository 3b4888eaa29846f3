/*
 * Wraps a response code and the list of news items under "result".
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class NewsResultDTO(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val news: List<NewsDTO>,
)
