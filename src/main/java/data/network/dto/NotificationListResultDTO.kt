/*
 * Pairs a notification count with a list of NotificationsDTO entries; Gson leaves either null when
 * its key is absent.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class NotificationListResultDTO(
    @SerializedName("NotificationsLength") val notificationsLength: Int?,
    @SerializedName("NotificationsList") val notificationsList: List<NotificationsDTO>?
)
