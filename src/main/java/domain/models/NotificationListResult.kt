/*
 * Bundles notifications with a count kept as its own field.
 */
package domain.models

data class NotificationListResult(
    val notificationsLength: Int,
    val notificationsList: List<Notifications>
)
