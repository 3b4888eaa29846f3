/*
 * Wraps a notification list result together with a numeric response code.
 */
package domain.models

data class NotificationResult(
    val code: Int,
    val result: NotificationListResult
)
