/*
 * Picks the screen for the support component's current stack entry and passes that screen the
 * child's own component.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation

import base.support.BaseSupportFormScreen
import component.support.SupportRootComponent
import presentation.ui.main_screen.SupportMainScreen

/**
 * Renders the support stack: the main support screen and the support form. It uses the same
 * fade-plus-scale transition as the root stack.
 */
@Composable
fun SupportContent(
    component: SupportRootComponent,
    modifier: Modifier = Modifier
) {
    // The form branch reuses the shared BaseSupportFormScreen and always passes isAuthSupport as
    // false in this flow. While a push or pop animates, both the leaving and entering screens are
    // composed.
    Children(
        stack = component.stack,
        animation = stackAnimation(fade() + scale())) { child ->
        when(val instance = child.instance) {
            is SupportRootComponent.Child.SupportMainScreen -> SupportMainScreen(
                component = instance.component
            )
            is SupportRootComponent.Child.FormScreen -> BaseSupportFormScreen(
                component = instance.component,
                isAuthSupport = false
            )
        }
    }
}
