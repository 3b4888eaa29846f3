package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import component.news_materials.NewsRootComponent

/**
 * Renders only the active entry of the news stack; fade and scale play together whenever that
 * entry changes.
 */
@Composable
fun NewsContent(
    component: NewsRootComponent,
    modifier: Modifier = Modifier
) {
    Children(
        stack = component.stack,
        modifier = modifier,
        animation = stackAnimation(fade() + scale()),
        // Each Child type has its own branch in this lambda, which passes every screen its own
        // component.
        content = `ComposableSingletons$NewsContentKt`.lambda_1
    )
}
