/*
 * Connects the task description screen to its MVIKotlin store. UI events become store intents, and
 * the store's state is exposed as a StateFlow. One-off labels from the store become calls to the
 * navigation callbacks passed in at creation. Dagger assisted injection supplies the store
 * factory, while the caller passes the parameters, callbacks and Decompose context through the
 * nested factory.
 */
package presentation.decompose.task_description.screen.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import presentation.decompose.task_description.screen.store.TaskDescriptionStore
import presentation.decompose.task_description.screen.store.TaskDescriptionStoreFactory
import presentation.model.TaskDescriptionParams
import presentation.ui.model.SendAnswerParams

import util.componentScope

/**
 * Delegating ComponentContext to the passed context gives direct access to its instanceKeeper and
 * the other members used below.
 */
class DefaultTaskDescriptionComponent @AssistedInject constructor(
    private val taskDescriptionStoreFactory: TaskDescriptionStoreFactory,
    @Assisted("onBackClick") private val onBackClicked: () -> Unit,
    @Assisted("onSendAnswerClick") private val onClickSendAnswer: (SendAnswerParams) -> Unit,
    @Assisted("taskDescriptionParams") private val taskDescriptionParams: TaskDescriptionParams,
    @Assisted("componentContext") componentContext: ComponentContext
) : TaskDescriptionComponent, ComponentContext by componentContext {

    /**
     * Keeping the store in the instance keeper lets it survive configuration changes. The factory
     * lambda runs only when no store has been kept yet, so taskDescriptionParams is read only at
     * that first creation.
     */
    private val store = instanceKeeper.getStore {
        taskDescriptionStoreFactory.create(taskDescriptionParams)
    }

    private val scope = componentScope()

    override val state: StateFlow<TaskDescriptionStore.State> = store.stateFlow

    /**
     * Navigation happens only in response to labels. A back or send-answer click first goes to the
     * store as an intent, and the callback fires only when the store publishes the matching label.
     * Collection lasts as long as scope is active.
     */
    init {
        scope.launch {
            store.labels.collect {
                when (it) {
                    TaskDescriptionStore.Label.ClickBack -> onBackClicked()
                    is TaskDescriptionStore.Label.ClickSendAnswer -> onClickSendAnswer(it.sendAnswerParams)
                }
            }
        }
    }

    override fun onImageClick(imageIndex: Int) {
        store.accept(TaskDescriptionStore.Intent.ClickImage(imageIndex))
    }

    override fun onCloseImageViewer() {
        store.accept(TaskDescriptionStore.Intent.CloseImageViewer)
    }

    override fun onBackClick() {
        store.accept(TaskDescriptionStore.Intent.ClickBack)
    }

    override fun onSendAnswerClick(sendAnswerParams: SendAnswerParams) {
        store.accept(TaskDescriptionStore.Intent.ClickSendAnswer(sendAnswerParams))
    }

    /**
     * Sends the same ClickSendAnswer intent as onSendAnswerClick, so tapping an answer status
     * leads to the same label and callback as the send button.
     */
    override fun onAnswerStatusClick(sendAnswerParams: SendAnswerParams) {
        store.accept(TaskDescriptionStore.Intent.ClickSendAnswer(sendAnswerParams))
    }

    override fun onUpdateAnswerList() {
        store.accept(TaskDescriptionStore.Intent.UpdateAnswerList)
    }

    @AssistedFactory
    interface Factory : TaskDescriptionComponent.Factory {
        override operator fun invoke(
            @Assisted("taskDescriptionParams") taskDescriptionParams: TaskDescriptionParams,
            @Assisted("onBackClick") onBackClick: () -> Unit,
            @Assisted("onSendAnswerClick") onSendAnswerClick: (SendAnswerParams ) -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultTaskDescriptionComponent
    }

}
