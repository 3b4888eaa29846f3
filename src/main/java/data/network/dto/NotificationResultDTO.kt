/*
 * Wraps a response code and a NotificationListResultDTO under "result", both nullable.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class NotificationResultDTO(
    @SerializedName("code") val code: Int?,
    @SerializedName("result") val result: NotificationListResultDTO?
)
