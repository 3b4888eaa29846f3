/*
 * Picks the screen composable for the active child of a NewsRootComponent navigation stack. A
 * single lambda, stored once in the object, receives the created child and matches its instance
 * against the news child types. It then calls the matching screen with that child's component. The
 * PdfScreen branch also parses the child's uri string with Uri.parse before passing it on. A child
 * that matches no branch falls into the empty else and draws nothing.
 */
package ui

import android.net.Uri
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.Child
import component.news_materials.NewsRootComponent
import presentation.ui.FinalAnswer
import presentation.ui.MaterialStartTest
import presentation.ui.MaterialsScreen
import presentation.ui.NewsMaterialsMainScreen
import presentation.ui.NewsScreen
import presentation.ui.PdfViewerScreen
import presentation.ui.TestMainScreen

object `ComposableSingletons$NewsContentKt` {
  /**
   * The configuration type parameter is star-projected because the lambda reads only the child
   * instance. Since the lambda is a val in an object, every caller shares this one instance.
   */
  internal val lambda_1: @Composable (Child.Created<*, out NewsRootComponent.Child>) -> Unit =
      {
        it: Child.Created<*, out NewsRootComponent.Child> ->
        when (val instance = it.instance) {
          is NewsRootComponent.Child.NewsMainScreen -> NewsMaterialsMainScreen(
            component = instance.component
          )
          is NewsRootComponent.Child.NewsScreen -> NewsScreen(
            component = instance.component
          )
          is NewsRootComponent.Child.MaterialScreen -> MaterialsScreen(
            component = instance.component
          )
          is NewsRootComponent.Child.StartTest -> {
            MaterialStartTest(
              component = instance.component
            )
          }
          is NewsRootComponent.Child.AnswerTest -> {
            TestMainScreen(
              component = instance.component
            )
          }
          is NewsRootComponent.Child.FinalAnswer -> {
            FinalAnswer(
              component = instance.component
            )
          }
          is NewsRootComponent.Child.PdfScreen -> PdfViewerScreen(
            uri = Uri.parse(instance.uri),
            component = instance.component
          )
          else -> {}
        }
      }
}
