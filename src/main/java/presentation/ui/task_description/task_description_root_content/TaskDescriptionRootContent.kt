/*
 * Draws the task-description navigation stack held by TaskDescriptionRootComponent, showing
 * whichever child instance is on top. Children observes component.stack and animates each change,
 * and each child type is mapped to its screen, so a new child type needs its own branch in the
 * when to be drawn.
 */
package presentation.ui.task_description.task_description_root_content

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import presentation.decompose.task_description.root.TaskDescriptionRootComponent
import presentation.ui.send_answer.SendAnswerScreen
import presentation.ui.task_description.task_description_screen.TaskDescriptionScreen

@Composable
fun TaskDescriptionRootContent(component: TaskDescriptionRootComponent) {
    // fade() + scale() joins both animators, so a child that enters or leaves fades and scales at
    // once.
    Children(
        stack = component.stack,
        animation = stackAnimation(animator = fade() + scale()),
    ) { child ->
        when (val instance = child.instance) {
            is TaskDescriptionRootComponent.Child.TaskDescription -> {
                TaskDescriptionScreen(component = instance.component)
            }
            is TaskDescriptionRootComponent.Child.SendAnswer -> {
                SendAnswerScreen(component = instance.component)
            }
        }
    }
}
