/*
 * Shows the task flow by drawing whichever child is active in the navigation stack that
 * TaskRootComponent owns, with a combined fade and scale animation between children. This
 * composable only observes the stack and maps each child type to its screen, passing along that
 * child's own component.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import component.task.TaskRootComponent
import presentation.ui.main_screen.TaskMainScreen

@Composable
fun TaskRootContent(
    component: TaskRootComponent,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the stack container, so size or padding set by the parent
    // applies to every child screen.
    Children(
        stack = component.stack,
        modifier = modifier,
        animation = stackAnimation(
            animator = fade() + scale()
        ),
    ) {
        // Each child is wrapped in a full-size column built from a fresh Modifier, not from the
        // caller's one.
        Column(
            modifier = Modifier.fillMaxSize()
        ){
            when (val child = it.instance) {
                is TaskRootComponent.Child.TaskMainScreen -> {
                    TaskMainScreen(
                        component = child.component,
                    )
                }
            }
        }
    }
}
