/*
 * Defines what the task description screen offers its UI: a read-only state stream and one handler
 * per user action. Its factory takes the task parameters, the back and send-answer callbacks, and
 * the Decompose context.
 */
package presentation.decompose.task_description.screen.component

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.task_description.screen.store.TaskDescriptionStore
import presentation.model.TaskDescriptionParams
import presentation.ui.model.SendAnswerParams

interface TaskDescriptionComponent {

    /**
     * A StateFlow always holds a current value, so the UI can render immediately and then follow
     * updates.
     */
    val state: StateFlow<TaskDescriptionStore.State>

    fun onImageClick(imageIndex: Int)

    fun onAnswerStatusClick(sendAnswerParams: SendAnswerParams)

    fun onBackClick()

    fun onSendAnswerClick(sendAnswerParams: SendAnswerParams)

    fun onCloseImageViewer()

    fun onUpdateAnswerList()

    fun interface Factory {
        operator fun invoke(
            taskDescriptionParams: TaskDescriptionParams,
            onBackClick: () -> Unit,
            onSendAnswerClick: (SendAnswerParams) -> Unit,
            componentContext: ComponentContext
        ): TaskDescriptionComponent
    }
}
