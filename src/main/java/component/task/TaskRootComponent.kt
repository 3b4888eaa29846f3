/*
 * Declares the contract for the task section's root: an observable stack of children, plus a
 * factory that takes three navigation callbacks and a ComponentContext.
 */
package component.task

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import presentation.decompose.main_screen.component.TaskMainScreenComponent
import presentation.model.TaskDescriptionParams

interface TaskRootComponent {

    val stack: Value<ChildStack<*, Child>>

    /**
     * Each Child wraps one screen's component, so the UI can switch on the active child's type.
     */
    sealed interface Child {
        data class TaskMainScreen(
            val component: TaskMainScreenComponent
        ) : Child
    }

    interface Factory {
        operator fun invoke(
            navigateTaskDescriptionRootComponent: (TaskDescriptionParams) -> Unit,
            navigateSettings: () -> Unit,
            navigateWithdraw: () -> Unit,
            componentContext: ComponentContext,
        ): TaskRootComponent
    }

}
