/*
 * Declares the contract for a task main screen. The UI reads a StateFlow of store state and
 * reports events through these methods: some pass values in (available bonus, active task count,
 * potential sum), and others report clicks or dialog visibility.
 */
package presentation.decompose.main_screen.component

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.main_screen.store.TaskMainScreenStore
import presentation.model.TaskDescriptionParams

interface TaskMainScreenComponent {
    val state: StateFlow<TaskMainScreenStore.State>

    fun onGetAvailableBonus(getAvailableBonus: Double)

    fun onNumberOfActiveTasks(numberOfActiveTasks: Int)

    fun onTasksPotentialSum(tasksPotentialSum: Double)

    fun onTaskClick(taskDescriptionParams: TaskDescriptionParams)

    fun onSettingsClick()

    fun onWithdrawClick()

    fun onActiveClick()

    fun onCompletedClick()

    fun onClickHideDialog()

    fun onEmptyTaskDialogShown(isShow: Boolean)

    fun onUnderDevelopmentClick()

    interface Factory {

        // Unlike WithdrawComponent.Factory, invoke here is not an operator, so callers must call
        // it by name.
        fun invoke(
            navigateTaskClick: (TaskDescriptionParams) -> Unit,
            navigateSettings: () -> Unit,
            navigateWithdraw: () -> Unit,
            componentContext: ComponentContext
        ): TaskMainScreenComponent
    }
}
