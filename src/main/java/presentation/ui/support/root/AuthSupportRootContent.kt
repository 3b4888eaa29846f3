package presentation.ui.support.root

import androidx.compose.runtime.Composable
import base.support.BaseSupportFormScreen
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import presentation.decompose.support.root.AuthSupportRootComponent
import presentation.ui.support.screen.AuthSupportMainScreen

@Composable
fun AuthSupportRootContent(
    component: AuthSupportRootComponent
) {
    // Shows the stack's active child and slides between screens as the stack changes.
    Children(
        stack = component.stack,
        animation = stackAnimation(slide())
    ) {
        // Only the form and main screens are drawn; any other child renders nothing. The form
        // reuses the shared support screen with isAuthSupport set to true.
        when (val instance = it.instance) {
            is AuthSupportRootComponent.Child.AuthSupportFormScreen -> BaseSupportFormScreen(
                component = instance.component,
                isAuthSupport = true
            )
            is AuthSupportRootComponent.Child.AuthSupportMainScreen -> AuthSupportMainScreen(
                component = instance.component
            )
            else -> {}
        }
    }
}
