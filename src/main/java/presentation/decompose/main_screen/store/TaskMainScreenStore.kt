/*
 * Declares the MVIKotlin store contract for the task main screen: Intent, State and Label are the
 * Store type parameters, and Message and Action are nested beside them. In MVIKotlin, intents and
 * actions go to an executor, which emits messages for the reducer that builds State and publishes
 * labels. State holds the task list, counters, unviewed flags, dialog flags and a load status.
 */
package presentation.decompose.main_screen.store

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import presentation.model.TaskDescriptionParams
import presentation.model.TaskModel
import presentation.model.TaskType

interface TaskMainScreenStore : Store<TaskMainScreenStore.Intent, TaskMainScreenStore.State,
        TaskMainScreenStore.Label> {

    /**
     * Intents come from the UI; OnAvailableBonus, OnTasksPotentialSum and OnNumberOfActiveTasks
     * carry values in the same shape as the Message types of matching names.
     */
    sealed interface Intent {
        data class OnTaskClick(val taskDescriptionParams: TaskDescriptionParams) : Intent
        data class TaskTypeChange(val type: TaskType) : Intent
        data class OnAvailableBonus(val getAvailableBonus: Double) : Intent
        data class OnTasksPotentialSum(val tasksPotentialSum: Double) : Intent
        data class OnNumberOfActiveTasks(val numberOfActiveTasks: Int) : Intent
        data class OnEmptyTaskDialogShown(val isShow: Boolean) : Intent
        data object OnWithdrawClick : Intent
        data object OnSettingClick : Intent
        data object OnClickHideDialog : Intent
    }

    sealed interface Message {
        data class TaskLoaded(val tasks: List<TaskModel>) : Message
        data class TaskTypeChanged(val type: TaskType) : Message
        data class AvailableBonus(val getAvailableBonus: Double) : Message
        data class TasksPotentialSum(val tasksPotentialSum: Double) : Message
        data class NumberOfActiveTasks(val numberOfActiveTasks: Int) : Message
        data class UpdateUnviewedTasks(val unviewedTasks: Map<String, Boolean>) : Message
        data class EmptyTaskDialogShow(val isShow: Boolean) : Message
        data class ResultStatusChanged(val resultStatus: State.ResultStatus) : Message
        data object ClickHideDialog : Message
    }

    /**
     * Labels are one-shot navigation events emitted apart from State, so they are not kept in it.
     */
    sealed interface Label {
        data class NavigateTaskClick(val taskDescriptionParams: TaskDescriptionParams) : Label
        data object NavigateWithdrawClick : Label
        data object NavigateSettingsClick : Label
    }

    /**
     * Defaults give a fresh store no tasks, the ACTIVE type, zero totals and ResultStatus.Default;
     * the collections are ImmutableList and ImmutableMap, while Message and Action carry plain
     * List and Map, so these must be converted on the way in.
     */
    data class State(
        val emptyUnderDevelopmentDialog: Boolean = false,
        val emptyTasks: Boolean = false,
        val tasks: ImmutableList<TaskModel> = persistentListOf(),
        val taskType: TaskType = TaskType.ACTIVE,
        val availableBonus: Double = 0.0,
        val tasksPotentialSum: Double = 0.0,
        val numberOfActiveTasks: Int = 0,
        val unviewedTasks: ImmutableMap<String, Boolean> = persistentMapOf(),
        val resultStatus: ResultStatus = ResultStatus.Default,
    ) {
        /**
         * Error keeps the Throwable itself rather than only its message.
         */
        sealed interface ResultStatus {
            data object Default : ResultStatus
            data object Loading : ResultStatus
            data class Error(val errorThrowable: Throwable) : ResultStatus
        }
    }

    /**
     * Action has the six data-bearing Message cases and lacks TaskTypeChanged, EmptyTaskDialogShow
     * and ClickHideDialog.
     */
    sealed interface Action {
        data class TaskLoaded(val tasks: List<TaskModel>) : Action
        data class AvailableBonus(val getAvailableBonus: Double) : Action
        data class TasksPotentialSum(val tasksPotentialSum: Double) : Action
        data class UpdateUnviewedTasks(val unviewedTasks: Map<String, Boolean>) : Action
        data class NumberOfActiveTasks(val numberOfActiveTasks: Int) : Action
        data class ResultStatusChanged(val resultStatus: State.ResultStatus) : Action
    }
}
