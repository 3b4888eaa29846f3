/*
 * Builds the navigation stack for the task section, which holds only the main task screen, and
 * passes that screen the three navigation callbacks it received. Dagger assisted injection
 * supplies the screen factory, while the caller passes in the callbacks and the ComponentContext
 * through Factory. A private StackNavigation drives childStack, which calls createChild to turn
 * each TaskConfig into a Child. Configurations are serialized so that the stack can be saved and
 * restored.
 */
package component.task

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import component.task.TaskRootComponent.Child
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.Serializable
import presentation.decompose.main_screen.component.TaskMainScreenComponent
import presentation.model.TaskDescriptionParams

class DefaultTaskRootComponent @AssistedInject constructor(
    private val taskMainScreenComponent: TaskMainScreenComponent.Factory,
    @Assisted("navTaskDescription") private val navigateTaskDescriptionRootComponent: (TaskDescriptionParams) -> Unit,
    @Assisted("navigateSettings") private val navigateSettings: () -> Unit,
    @Assisted("navigateWithdraw") private val navigateWithdraw: () -> Unit,
    @Assisted componentContext: ComponentContext
): TaskRootComponent, ComponentContext by componentContext {

    @AssistedFactory
    interface Factory : TaskRootComponent.Factory {
        /**
         * Narrows the return type of TaskRootComponent.Factory.invoke to the concrete class, which
         * an override allows.
         */
        override fun invoke(
            @Assisted("navTaskDescription") navigateTaskDescriptionRootComponent: (TaskDescriptionParams) -> Unit,
            @Assisted("navigateSettings") navigateSettings: () -> Unit,
            @Assisted("navigateWithdraw") navigateWithdraw: () -> Unit,
            componentContext: ComponentContext
        ): DefaultTaskRootComponent
    }

    private val navigation = StackNavigation<TaskConfig>()
    /**
     * With handleBackButton set, a back press pops the top entry, and a stack with one entry has
     * nothing to pop.
     */
    override val stack: Value<ChildStack<*, Child>> = childStack(
        source = navigation,
        serializer = TaskConfig.serializer(),
        initialConfiguration = TaskConfig.MainTaskScreen,
        handleBackButton = true,
        childFactory = ::createChild
    )
    /**
     * The when covers every case of the sealed TaskConfig, so adding a configuration forces a new
     * branch here.
     */
    private fun createChild(config: TaskConfig, componentContext: ComponentContext): Child {
        return when(config) {
            TaskConfig.MainTaskScreen -> {
                Child.TaskMainScreen(
                    component = taskMainScreenComponent.invoke(
                        navigateTaskDescriptionRootComponent,
                        navigateSettings,
                        navigateWithdraw,
                        componentContext
                    )
                )
            }
        }
    }

    /**
     * The annotations are required because childStack stores configurations through
     * TaskConfig.serializer().
     */
    @Serializable
    sealed interface TaskConfig {
        @Serializable
        data object MainTaskScreen : TaskConfig
    }
}
