package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import component.withdraw.WithdrawRootComponent

@Composable
fun WithdrawContent(
    component: WithdrawRootComponent,
    modifier: Modifier = Modifier,
) {
    // Insets are padded once here, outside Children, so sliding screens move only within the area
    // between the status and navigation bars.
    Box(
        modifier = modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
    ) {
        Children(
            stack = component.stack,
            animation = stackAnimation(
                animator = slide(),
            ),
        ) {
            // Each stack entry carries its own child component, handed to the matching screen.
            when (val child = it.instance) {
                is WithdrawRootComponent.Child.Home -> {
                    WithdrawHome(component = child.component)
                }

                is WithdrawRootComponent.Child.Details -> WithdrawDetails(
                    component = child.component,
                )

            }
        }
    }
}
