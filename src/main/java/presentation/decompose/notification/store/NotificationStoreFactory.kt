/*
 * Builds the MVIKotlin store behind the notifications state. When the store starts, the
 * bootstrapper sets the status to Loading, calls the notification use case in a coroutine, and
 * dispatches the result as actions. The executor turns each action into a message of the same
 * shape. The reducer copies that message into either the status field or the notifications field.
 * The one intent, a back click, skips the state entirely and is published as a label.
 */
package presentation.decompose.notification.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import domain.models.Notifications
import domain.usecase.notification.NotificationUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.response.Status

class NotificationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val notificationUseCase: NotificationUseCase
) {
    /**
     * Each call returns a separate store with its own new bootstrapper, executor and initial
     * state.
     */
    fun create(): NotificationStore =
        object : NotificationStore, Store<NotificationStore.Intent, NotificationStore.State, NotificationStore.Label> by storeFactory.create(
            name = "NotificationStore",
            initialState = NotificationStore.State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    /**
     * Action and Msg mirror each other one to one, and executeAction is the only place that links
     * them.
     */
    sealed interface Action {
        data class NotificationStatus(val resultStatus: NotificationStore.State.NotificationResultStatus): Action
        data class NotificationAction(val notifications: List<Notifications>): Action
    }

    sealed interface Msg {
        data class NotificationStatus(val resultStatus: NotificationStore.State.NotificationResultStatus): Msg
        data class NotificationMsg(val notifications: List<Notifications>): Msg
    }


    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            dispatch(Action.NotificationStatus(NotificationStore.State.NotificationResultStatus.Loading))
            scope.launch {
                val notificationModel = notificationUseCase()
                if (notificationModel.status == Status.SUCCESS) {
                    // A successful response with no data, result or list still yields an empty
                    // list, so the state receives a list either way.
                    val notifications = notificationModel.data?.result?.notificationsList ?: emptyList()
                    dispatch(Action.NotificationAction(notifications))
                    // The status returns to Default only after the list has been dispatched, so
                    // observers never see Default with the old list.
                    dispatch(Action.NotificationStatus(NotificationStore.State.NotificationResultStatus.Default))
                } else {
                    val errorThrowable = notificationModel.errorThrowable
                    // A failure with no throwable dispatches nothing further, so the status stays
                    // Loading.
                    if (errorThrowable != null) {
                        dispatch(Action.NotificationStatus(NotificationStore.State.NotificationResultStatus.Error(errorThrowable)))
                    }
                }
            }
        }
    }

    private object ReducerImpl : Reducer<NotificationStore.State, Msg> {
        /**
         * Each message replaces exactly one field and keeps the other, so status and list updates
         * never overwrite each other.
         */
        override fun NotificationStore.State.reduce(msg: Msg): NotificationStore.State =
            when (msg) {
                is Msg.NotificationStatus -> copy(resultStatus = msg.resultStatus)
                is Msg.NotificationMsg -> copy(notifications = msg.notifications)
            }
    }

    private class ExecutorImpl : CoroutineExecutor<NotificationStore.Intent, Action, NotificationStore.State, Msg, NotificationStore.Label>() {
        override fun executeAction(action: Action) {
            when(action) {
                is Action.NotificationAction -> dispatch(Msg.NotificationMsg(action.notifications))
                is Action.NotificationStatus -> dispatch(Msg.NotificationStatus(action.resultStatus))
            }
        }

        override fun executeIntent(intent: NotificationStore.Intent) {
            when(intent) {
                // This branch publishes a label and leaves the state unchanged.
                NotificationStore.Intent.OnBackClick -> {
                    publish(NotificationStore.Label.OnBackClick)
                }
            }
        }
    }
}
