/*
 * Declares the news section's navigation root as a Decompose child stack whose entries are Child
 * variants, each wrapping one screen component. A factory builds the root from navigation
 * callbacks and a ComponentContext.
 */
package component.news_materials

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import presentation.decompose.materials.component.MaterialsScreenComponent
import presentation.decompose.news.component.NewsScreenComponent
import presentation.decompose.news_materials.component.NewsMaterialsMainScreenComponent
import presentation.decompose.test.component.TestScreenComponent
import presentation.decompose.test_answers.component.TestAnswersComponent
import presentation.decompose.test_result.component.TestResultComponent

interface NewsRootComponent {

    /**
     * Observable stack whose active child is the current screen; its configuration type is left
     * open to callers.
     */
    val stack: Value<ChildStack<*, Child>>

    /**
     * Being sealed, a when over Child can be exhaustive without an else branch.
     */
    sealed interface Child {

        class NewsScreen(val component: NewsScreenComponent): Child

        class MaterialScreen(val component: MaterialsScreenComponent): Child

        class AnswerTest(val component: TestAnswersComponent): Child

        class FinalAnswer(val component: TestResultComponent): Child

        // Reuses the materials component and also carries the uri of the document to show.
        class PdfScreen(val component: MaterialsScreenComponent, val uri: String): Child

        class StartTest(val component: TestScreenComponent): Child

        class NewsMainScreen(val component: NewsMaterialsMainScreenComponent): Child

    }

    /**
     * As a fun interface, a single lambda can serve as the factory.
     */
    fun interface Factory {
        operator fun invoke(
            onSettingsScreenClick: () -> Unit,
            onWithdrawScreenClick: () -> Unit,
            navBackStack: () -> Unit,
            navAnswersComponent: () -> Unit,
            hideAndShowBottomBar: (Boolean) -> Unit,
            componentContext: ComponentContext
        ): NewsRootComponent
    }
}
