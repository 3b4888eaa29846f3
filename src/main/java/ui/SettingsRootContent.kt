package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation

import component.settings.SettingsRootComponent

/**
 * The settings flow switches between the main settings screen and the printer screen inside one
 * full-size box.
 */
@Composable
fun SettingsRootComponent(component: SettingsRootComponent) {
    // imePadding shrinks the box by the on-screen keyboard's height, so fields on either settings
    // screen stay above the keyboard.
    Box(modifier = Modifier.fillMaxSize().imePadding()) {
        Children(
            stack = component.stack,
            animation = stackAnimation(fade() + scale())
        ) { child ->
            when (val childInstance = child.instance) {
                is SettingsRootComponent.Child.Main -> SettingsContent(component = childInstance.component)
                is SettingsRootComponent.Child.Printer -> PrinterContent(component = childInstance.component)
            }
        }
    }
}
