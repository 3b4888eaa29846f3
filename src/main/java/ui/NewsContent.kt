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
        animation = stackAnimation(fade() + scale())
    ) {
        // Feed is built from child.ref rather than a component; each Child type needs its own
        // branch here.
        when (val child = it.instance) {
            is NewsRootComponent.Child.Feed -> FeedContent(
                ref = child.ref,
            )
            is NewsRootComponent.Child.ArticleDetails -> ArticleDetailsContent(
                component = child.component,
            )
        }
    }
}
