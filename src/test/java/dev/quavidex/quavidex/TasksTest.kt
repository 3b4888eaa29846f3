package dev.quavidex.quavidex

import android.content.Context
import android.view.View
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.test.core.app.ApplicationProvider
import datastore.getDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 8–10: the task list with the balance header, a task's description with its answers, sending
 * a new answer and resending one that was sent back; then the rules they rest on. A phone-sized
 * screen, so the task cards sit clear of the bottom bar as on a device.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class TasksTest : AppTest() {

    private val plaster = "Продажи штукатурки Ротбанд"

    private fun tap(text: String) = rule.onNode(hasText(text, substring = true) and hasClickAction()).performClick()

    private fun openTask(name: String) {
        waitForText(name)
        tap(name)
        waitForText("Описание задания")
    }

    /** Opens the picker of a "sku"/"select" field (the button beside its label) and picks an option. */
    private fun pick(field: String, option: String) {
        val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        rule.onNode(button and hasAnySibling(hasText(field)), useUnmergedTree = true).performClick()
        waitForText(option)
        tap(option)
        rule.waitUntil(5_000) { screenTexts().none { it == "Выберите проданный товар" } }
    }

    private fun typeInto(field: String, text: String) = rule.onNode(hasText(field) and hasSetTextAction()).performTextInput(text)

    /** The texts of the Android views (the task caption is an HTML TextView inside Compose). */
    private fun viewTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(rule.activity.window.decorView)
        return texts
    }

    private fun answers(taskId: Int) = synchronized(backend.state) { backend.state.tasks.answers.filter { it.taskId == taskId } }

    // Job 8
    @Test
    fun taskListShowsBalanceHeaderAndTheCompletedChipShowsEndedTasks() {
        // The PIN screen stores the bonus summary the header reads; a user takes longer over the
        // PIN than the test, so wait for it to be stored before the PIN is made.
        logIn()
        waitForText("Придумайте код")
        val dataStore = ApplicationProvider.getApplicationContext<Context>().getDataStore()
        rule.waitUntil(10_000) {
            rule.waitForIdle()
            runBlocking { dataStore.data.first()[doublePreferencesKey("USER_TASKS_POTENTIAL_SUM_KEY")] } != null
        }
        tapDigits("1234")
        waitForText("Повторите код")
        tapDigits("1234")
        waitForText(plaster)
        waitForText("Фотоотчёт выкладки гипсокартона")
        waitForText("1 200")
        waitForText("Текущих заданий: 2")
        waitForText("На сумму: 1 650")
        assertTrue(screenTexts().none { it.startsWith("Опрос покупателей") })

        tap("Завершённые")
        waitForText("Опрос покупателей о шпаклёвках")
        waitForText("Выполнено")
        assertTrue(screenTexts().none { it == plaster })
    }

    // Job 9
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the task's images are drawn
    fun taskDescriptionShowsCaptionImagesAnswersAndTheCommentOfAnAnswerSentBack() {
        logInToMain()
        openTask(plaster)
        waitForText("Дата завершения: ")
        backend.state.tasks.tasks.first { it.id == 102 }.attachments.filter { it.isImage }.forEach { waitForImage(it.link) }
        waitForText("Условия акции.pdf")
        waitForText("Принято")
        waitForText("На доработке")
        assertTrue(viewTexts().any { it.startsWith("Отчитывайтесь о каждой продаже штукатурки") })

        tap("На доработке")
        waitForText("Детали ответа")
        waitForText("ID 503")
        waitForText("Не указан номер чека, дополните отчёт.")
        rule.onNode(hasText("Количество мешков") and hasSetTextAction()).assert(hasText("3"))

        // Back on the list, the opened task has lost its "new" badge.
        repeat(2) { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }; rule.waitForIdle() }
        waitForText("Текущих заданий")
        rule.waitUntil(15_000) { rule.waitForIdle(); screenTexts().count { it == "Новое задание" } == 1 }
    }

    // Job 10: a new answer
    @Test
    fun filledAnswerIsSentAndJoinsTheTasksAnswers() {
        logInToMain()
        openTask(plaster)
        tap("Ответить")
        waitForText("Тип покупателя")
        pick("Товар", "Ротбанд 30 кг")
        typeInto("Количество мешков", "7")
        pick("Тип покупателя", "Бригада")
        tap("Сохранить")

        waitForText("Ждет проверки")
        assertEquals(3, answers(102).size)
        val sent = answers(102).single { it.status == 1 }
        val values = sent.items.single().values.associate { it.name to it.value?.asString }
        assertEquals(mapOf("Товар" to "11", "Количество мешков" to "7", "Тип покупателя" to "Бригада"), values)
    }

    // Job 10: editing and resending the answer that was sent back
    @Test
    fun answerSentBackIsEditedAndResent() {
        logInToMain()
        openTask(plaster)
        tap("На доработке")
        waitForText("Не указан номер чека")
        rule.onNode(hasText("Количество мешков") and hasSetTextAction()).performTextReplacement("5")
        tap("Сохранить")

        waitForText("Ждет проверки")
        val resent = answers(102).single { it.id == 503 }
        assertEquals(3, resent.status)
        val values = resent.items.single().values.associate { it.name to it.value?.asString }
        assertEquals(mapOf("Товар" to "12", "Количество мешков" to "5", "Тип покупателя" to "Частный клиент"), values)
        assertEquals(504, resent.items.single().id)
        assertEquals(null, resent.comment)
    }

    // Rule: a task past its deadline takes no answers.
    @Test
    fun taskPastItsDeadlineOffersNoAnswerButton() {
        logInToMain()
        waitForText(plaster)
        tap("Завершённые")
        openTask("Опрос покупателей о шпаклёвках")
        waitForText("Принято")
        assertFalse(screenTexts().contains("Ответить"))
    }

    // Rule: the answer form sends nothing while empty, and a number field takes digits only.
    @Test
    fun emptyAnswerFormCannotBeSavedAndANumberFieldRefusesLetters() {
        logInToMain()
        openTask(plaster)
        tap("Ответить")
        waitForText("Тип покупателя")
        rule.onNodeWithText("Сохранить").assertIsNotEnabled()
        typeInto("Количество мешков", "семь")
        rule.onNode(hasText("Количество мешков") and hasSetTextAction()).assert(hasText(""))
        rule.onNodeWithText("Сохранить").assertIsNotEnabled()
        typeInto("Количество мешков", "7")
        rule.onNodeWithText("Сохранить").assertIsEnabled()
    }

    // Rule: only an answer sent back for changes can be edited; an accepted one opens read-only.
    @Test
    fun acceptedAnswerOpensWithoutSave() {
        logInToMain()
        openTask(plaster)
        rule.onNode(hasText("Принято") and hasClickAction()).performScrollTo().performClick() // below the task's images
        waitForText("ID 501")
        assertFalse(screenTexts().contains("Сохранить"))
    }

    // Error path: the backend no longer has the answer; the error shows and its button leads back.
    @Test
    fun answerTheBackendNoLongerHasShowsTheErrorDialog() {
        logInToMain()
        openTask(plaster)
        waitForText("Принято")
        synchronized(backend.state) { backend.state.tasks.answers.removeIf { it.id == 501 } }
        rule.onNode(hasText("Принято") and hasClickAction()).performScrollTo().performClick()
        waitForText("Неизвестная ошибка")
        tap("Понятно")
        waitForText("Описание задания")
    }

    // Error path: the backend no longer knows the task, and the user is told so.
    @Test
    fun taskTheBackendNoLongerHasShowsTheErrorDialog() {
        logInToMain()
        waitForText(plaster)
        synchronized(backend.state) { backend.state.tasks.tasks.removeIf { it.id == 102 } }
        tap(plaster)
        waitForText("Неизвестная ошибка")
        tap("Понятно")
        waitForText("Текущих заданий")
    }
}
