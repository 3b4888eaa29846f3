package ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import component.news_materials.NewsRootComponent
import presentation.ui.FinalAnswer
import presentation.ui.MaterialStartTest
import presentation.ui.MaterialsScreen
import presentation.ui.NewsMaterialsMainScreen
import presentation.ui.NewsScreen
import presentation.ui.PdfViewerScreen
import presentation.ui.TestMainScreen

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
        // Each Child type needs its own branch here; the when is exhaustive over the sealed Child.
        when (val child = it.instance) {
            is NewsRootComponent.Child.NewsMainScreen -> NewsMaterialsMainScreen(
                component = child.component,
            )
            is NewsRootComponent.Child.NewsScreen -> NewsScreen(
                component = child.component,
            )
            is NewsRootComponent.Child.MaterialScreen -> MaterialsScreen(
                component = child.component,
            )
            is NewsRootComponent.Child.StartTest -> MaterialStartTest(
                component = child.component,
            )
            is NewsRootComponent.Child.AnswerTest -> TestMainScreen(
                component = child.component,
            )
            is NewsRootComponent.Child.FinalAnswer -> FinalAnswer(
                component = child.component,
            )
            is NewsRootComponent.Child.PdfScreen -> PdfViewerScreen(
                uri = Uri.parse(child.uri),
                component = child.component,
            )
        }
    }
}
