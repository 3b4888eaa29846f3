/*
 * Contract for the notification screen: it exposes store state and a back action, and its factory
 * builds one from a back-navigation callback and a component context.
 */
package presentation.decompose.notification.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.notification.store.NotificationStore

interface NotificationComponent {
    val state: StateFlow<NotificationStore.State>
    fun onBackClick()

    interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            componentContext: ComponentContext
        ): NotificationComponent
    }
}
