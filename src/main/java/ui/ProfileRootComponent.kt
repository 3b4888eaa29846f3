/*
 * Shows the profile section as a navigation stack of screens. A full-screen box draws the theme
 * background color and a stretched background image, then pads its content for the on-screen
 * keyboard. Inside it, Decompose's Children shows the active entry of the component's stack and
 * animates changes with fade and scale. Each child type is mapped to its screen composable, which
 * receives that child's own component.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.example.ui_core.R
import component.profile.ProfileRootComponent
import presentation.ui.ConfirmEmail
import presentation.ui.ProfileScreen

@Composable
fun ProfileRootComponent(
    component: ProfileRootComponent
){
    // imePadding comes after background and paint in the chain, so the color and image still fill
    // the whole screen while the content area above the keyboard shrinks when the keyboard opens.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .paint(
                painter = painterResource(id = R.drawable.main_background),
                contentScale = ContentScale.FillBounds
            )
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // fade() + scale() combines both animations, so every push or pop fades and scales screens
        // together.
        Children(
            stack = component.stack,
            animation = stackAnimation(fade() + scale())
        ) {
            // A Profile child shows ProfileScreen and a CodeScreen child shows ConfirmEmail, each
            // given the component held by its child instance.
            when (val child = it.instance) {
                is ProfileRootComponent.Child.Profile ->
                    ProfileScreen(component = child.component)
                is ProfileRootComponent.Child.CodeScreen ->
                    ConfirmEmail(component = child.component)
            }
        }
    }
}
