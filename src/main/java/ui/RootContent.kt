/*
 * Draws the app's top-level screen: a tinted background image fills the screen, and whichever
 * child the root component's navigation stack currently holds is shown on top of it. Children
 * watches the stack and swaps screens with a combined fade and scale, while the when block picks
 * each child type's screen and passes it that child's own component.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation

import com.example.ui_core.R

import component.root.component.RootComponent

import presentation.ui.task_description.task_description_root_content.TaskDescriptionRootContent

/**
 * The background colour and the image tint both come from the nearest MaterialTheme, so a theme
 * change recolours the image as well as the fill.
 */
@Composable
fun RootContent(component: RootComponent, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first. The solid background is drawn before paint, so it
    // shows through any transparent parts of the drawable. FillBounds stretches the image to the
    // box's exact size without keeping its aspect ratio.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .paint(
                painter = painterResource(R.drawable.main_background),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Child screens sit at the box's top-start corner. During a push or pop, the leaving and
        // entering screens are both drawn while the fade and scale run. A new root child type
        // shows no screen until it has a branch here.
        Children(
            stack = component.stack,
            animation = stackAnimation(fade() + scale())
        ) { child ->
            when (val childInstance = child.instance) {
                is RootComponent.Child.Auth -> AuthRoot(
                    component = childInstance.component
                )

                is RootComponent.Child.BottomNavigation -> BottomNavigationContent(
                    component = childInstance.component
                )

                is RootComponent.Child.TaskDescription -> TaskDescriptionRootContent(
                    component = childInstance.component
                )

                is RootComponent.Child.Profile -> ProfileRootComponent(
                    component = childInstance.component
                )

                is RootComponent.Child.ReceiptScan -> ReceiptScanContent(
                    component = childInstance.component
                )

                is RootComponent.Child.Withdraw -> WithdrawContent(
                    component = childInstance.component
                )

                is RootComponent.Child.Settings -> SettingsRootComponent(component = childInstance.component)
            }
        }
    }
}
