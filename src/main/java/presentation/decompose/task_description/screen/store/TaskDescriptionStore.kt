/*
 * Defines the MVIKotlin store contract for a task description screen: intents carry user actions
 * in, State holds what the screen renders, and labels are one-off events sent out. ClickBack and
 * ClickSendAnswer exist both as intent and label with the same payload.
 */
package presentation.decompose.task_description.screen.store

import android.text.Spanned

import com.arkivanov.mvikotlin.core.store.Store

import domain.model.answer.Answer
import domain.model.task_details.TaskDetails

import presentation.ui.model.SendAnswerParams

interface TaskDescriptionStore :
    Store<TaskDescriptionStore.Intent, TaskDescriptionStore.State, TaskDescriptionStore.Label> {
    sealed interface Intent {
        data object ClickBack : Intent

        data class ClickImage(val imageIndex: Int) : Intent

        data class ClickSendAnswer(val sendAnswerParams: SendAnswerParams) : Intent

        data object CloseImageViewer : Intent

        data object UpdateAnswerList : Intent
    }

    /**
     * Only taskDetails and showImageViewer have defaults, so every other field must be supplied
     * when the first state is built.
     */
    data class State(
        val taskCompleted: Boolean,
        val showImageViewer: Boolean = false,
        val initialImageIndex: Int,
        val taskDetails: TaskDetails? = null,
        val answerList: List<Answer>,
        val taskDescriptionState: TaskDescriptionState,
        val taskType: Int,
        val description: Spanned,
        val acceptedAnswerCount: Int,
        val showAddAnswerButton: Boolean
    ) {
        sealed interface TaskDescriptionState {
            /**
             * isNetworkError separates network failures from any other error.
             */
            data class Error(val isNetworkError: Boolean) : TaskDescriptionState

            data object Initial : TaskDescriptionState

            data object Loaded : TaskDescriptionState

            data object Loading : TaskDescriptionState
        }
    }

    sealed interface Label {
        data object ClickBack : Label

        data class ClickSendAnswer(val sendAnswerParams: SendAnswerParams) : Label
    }
}
