/*
 * Defines the notification store's contract: its state holds the notification list and a load
 * status, the back intent is its only input and the back label its only output.
 */
package presentation.decompose.notification.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.Notifications

interface NotificationStore :
    Store<NotificationStore.Intent, NotificationStore.State, NotificationStore.Label> {

    data class State(
        val notifications: List<Notifications> = emptyList(),
        val resultStatus: NotificationResultStatus = NotificationResultStatus.Default
    ) {
        /**
         * A new State starts with Default; Error keeps the throwable that caused it.
         */
        sealed interface NotificationResultStatus {
            data object Default : NotificationResultStatus
            data class Error(val errorThrowable: Throwable) : NotificationResultStatus
            data object Loading : NotificationResultStatus
        }
    }

    sealed interface Label {
        data object OnBackClick : Label
    }

    sealed interface Intent {
        data object OnBackClick : Intent
    }
}
