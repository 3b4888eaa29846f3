package presentation.news

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import component.news_materials.NewsRootComponent
import domain.models.test.MakeAnswerRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import ui.NewsContent

/**
 * The news tab as NewsContent draws it: each child of the news root shows its own screen, and the
 * answer button of the test screen sends the typed answer.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
class NewsTabUiTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setMain() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMain() = Dispatchers.resetMain()

    private val f = NewsFixtures()

    private fun NewsRootComponent.active() = stack.value.active.instance

    @Test
    fun newsTabShowsItsChildren_andTheAnswerButtonSendsTheAnswer() {
        val root = f.root(mutableListOf())
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MaterialTheme { NewsContent(root) }
        }

        // The feed: the materials list with its read marks.
        rule.onNodeWithText("Второй").assertExists()
        rule.onNodeWithText("Не изучен").assertExists()

        rule.runOnIdle { (root.active() as NewsRootComponent.Child.NewsMainScreen).component.onCurrentNews(1) }
        rule.onNodeWithText("Первая").assertExists()
        rule.onNodeWithText("Текст").assertExists()

        rule.runOnIdle {
            (root.active() as NewsRootComponent.Child.NewsScreen).component.onBackClick()
            (root.active() as NewsRootComponent.Child.NewsMainScreen).component.onCurrentMaterials(5)
        }
        rule.onNodeWithText("Материал").assertExists()
        rule.onNodeWithText("Изучите").assertExists()

        rule.runOnIdle { (root.active() as NewsRootComponent.Child.MaterialScreen).component.onTestScreen() }
        rule.onNodeWithText("Тестирование").assertExists()

        rule.runOnIdle { (root.active() as NewsRootComponent.Child.StartTest).component.onTestAnswer() }
        rule.onNodeWithText("Вопрос 1/4").assertExists()

        rule.onNode(hasSetTextAction()).performTextInput("Ответ")
        rule.onNodeWithText("Ответить").performClick()
        rule.waitForIdle()

        assertEquals(listOf("string" to MakeAnswerRequest(777, 101, listOf("Ответ"))), f.sent)
        rule.onNodeWithText("Вопрос 2/4").assertExists()
    }
}
