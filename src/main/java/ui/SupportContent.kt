package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation

import component.support.SupportRootComponent

/**
 * Renders the support stack, whose only child kind is MainSupport. It uses the same
 * fade-plus-scale transition as the root stack.
 */
@Composable
fun SupportContent(
    component: SupportRootComponent,
    modifier: Modifier = Modifier
) {
    Children(
        stack = component.stack,
        animation = stackAnimation(fade() + scale())) { child ->
        when(val instance = child.instance) {
            is SupportRootComponent.Child.MainSupport -> MainSupportContent(
                component = instance.component
            )
        }
    }
}
