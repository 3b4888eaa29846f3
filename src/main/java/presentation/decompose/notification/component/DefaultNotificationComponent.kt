/*
 * Connects the notification screen to its MVIKotlin store: UI calls become intents, the store's
 * state is exposed unchanged as a flow, and back navigation runs only after the store emits a back
 * label, which calls the callback supplied through the assisted factory.
 */
package presentation.decompose.notification.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.notification.store.NotificationStore
import presentation.decompose.notification.store.NotificationStoreFactory
import util.componentScope

class DefaultNotificationComponent @AssistedInject constructor(
    private val notificationStoreFactory: NotificationStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : NotificationComponent, ComponentContext by componentContext {

    /**
     * The instance keeper holds the store, so the factory runs once and the same store is reused
     * when the component is recreated.
     */
    private val store = instanceKeeper.getStore {
        notificationStoreFactory.create()
    }

    override val state: StateFlow<NotificationStore.State> = store.stateFlow
    private val scope = componentScope()

    init {
        scope.launch {
            // The back intent reaches navigation only through this label, so the store decides
            // when the screen is left.
            store.labels.collect { label ->
                when (label) {
                    NotificationStore.Label.OnBackClick -> navBackStack()
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(NotificationStore.Intent.OnBackClick)
    }

    @AssistedFactory
    interface Factory : NotificationComponent.Factory {
        override fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultNotificationComponent
    }
}
