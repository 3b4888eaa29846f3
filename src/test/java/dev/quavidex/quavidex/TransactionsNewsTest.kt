package dev.quavidex.quavidex

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.camera.core.CameraXConfig
import androidx.camera.core.RetryPolicy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import datastore.getDataStore
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.GivenAnswer
import stubs.backend.GoodsOrder
import stubs.backend.Material
import stubs.backend.PROJECT_ID
import stubs.backend.RewardOrder
import stubs.backend.TestSession

/**
 * Jobs 13-16 and 34 through the bottom bar of the logged-in app: transactions and the balance
 * breakdown, news, materials with their files, a material's test and its result, the unread
 * badges and the first-time anti-fraud notice.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen, so the start and answer buttons are on it
class TransactionsNewsTest : AppTest() {

    private val user get() = backend.state.users.first { it.phone == USER_LOGIN }
    private val learning get() = backend.state.learning

    // The bar's items, in order; the icons carry no text, so they are found by their tab role.
    private fun tab(index: Int) = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[index]

    /** The number on a tab's unread badge, "" without one. */
    private fun badge(index: Int) =
        tab(index).fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun waitForBadge(index: Int, count: String) = try {
        rule.waitUntil(15_000) { badge(index) == count }
    } catch (e: Throwable) {
        throw AssertionError("badge $index shows \"${badge(index)}\", not \"$count\"", e)
    }

    private fun openNewsTab() {
        logInToMain()
        tab(NEWS).performClick()
        waitForText("Штукатурки и шпаклёвки КНАУФ")
    }

    @Test
    fun transactionsTabShowsBalanceOrdersAnswersAndGoods() {
        backend.state.goods += GoodsOrder(
            "tx-1", 5001, user.id, "clothes", "t-shirt", "L", "Футболка КНАУФ, размер L", 500, Instant.now().epochSecond,
            "warehouse_sent", "INV-1", "PVZ-1", "Петров Иван", USER_LOGIN,
        )
        logInToMain()
        tab(TRANSACTIONS).performClick()
        waitForText("Начислено")
        waitForText("#5001")

        val texts = screenTexts()
        assertEquals("1 500", texts[texts.indexOf("Начислено") + 1])
        assertEquals("300", texts[texts.indexOf("В обработке") + 1])
        rule.onNode(hasText("#1001")).assert(hasText("Ozon")).assert(hasText("В обработке"))
        rule.onNode(hasText("#5001")).assert(hasText("Футболка КНАУФ, размер L")).assert(hasText("В доставке"))
        rule.onNode(hasText("#503")).assert(hasText("Продажи штукатурки Ротбанд")).assert(hasText("На доработке"))
    }

    // Job 34: the bar's badges count what the stand-in holds unread; an opened order stops counting.
    @Test
    fun badgesCountTheUnreadItems_andAnOpenedOrderLeavesTheCount() {
        val (tasks, transactions, newsAndMaterials) = synchronized(backend.state) {
            val state = backend.state
            listOf(
                state.tasks.active(user).size,
                state.orders.count { it.userId == user.id && it.reward.projectId == PROJECT_ID } +
                    state.tasks.answers.count { it.userId == user.id } + state.goods.count { it.userId == user.id },
                // news and materials share one id space on the badge
                (learning.news.filter { it.projectId == PROJECT_ID }.map { it.id } +
                    learning.materials.filter { it.projectId == PROJECT_ID }.map { it.id }).toSet().size,
            )
        }
        logInToMain()
        waitForBadge(TASKS, "$tasks")
        waitForBadge(TRANSACTIONS, "$transactions")
        waitForBadge(NEWS, "$newsAndMaterials")

        tab(TRANSACTIONS).performClick()
        waitForText("#1001")
        rule.onNode(hasText("#1001") and hasClickAction()).performClick()
        waitForBadge(TRANSACTIONS, "${transactions - 1}")
        assertEquals("$tasks", badge(TASKS))
    }

    // A pull-to-refresh shows the orders as the stand-in now holds them: the one whose status changed, and a new one.
    @Test
    fun anOrderShowsTheLabelOfItsStatus() {
        logInToMain()
        tab(TRANSACTIONS).performClick()
        waitForText("#1001")
        rule.onNode(hasText("#1001")).assert(hasText("В обработке"))
        val seeded = synchronized(backend.state) { backend.state.orders.single().apply { status = 3 } }
        synchronized(backend.state) { backend.state.orders += RewardOrder(1002, user.id, seeded.reward, seeded.price, 1, 500.0, seeded.createDate, status = 5) }
        // the pull starts on the orders' list
        rule.onNodeWithText("#1001").performTouchInput { swipe(Offset(centerX, top), Offset(centerX, top + 400.dp.toPx()), 500) }
        waitForText("#1002")
        rule.onNode(hasText("#1001")).assert(hasText("Отклонено"))
        rule.onNode(hasText("#1002")).assert(hasText("Исполнено"))
    }

    @Test
    fun aListTheBackendRefusesShowsTheError() {
        logInToMain()
        user.projectIds.clear() // the goods service now answers 403 project_forbidden
        tab(TRANSACTIONS).performClick()
        waitForText("Произошла ошибка")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the covers are drawn
    fun newsArticleOpensFromItsTile_andClearsItsBadge() {
        openNewsTab()
        waitForImage(learning.news.first { it.id == 1 }.image)
        waitForBadge(NEWS, "3")
        rule.onNodeWithContentDescription("Весенний ремонт с КНАУФ").performClick()
        waitForText("С 1 марта 2025 года стартует акция «Весенний ремонт».")
        waitForText("За каждый принятый отчёт о продаже штукатурки Ротбанд начисляются двойные баллы.")
        assertTrue("${user.id}/1" in learning.readNews)
        waitForBadge(NEWS, "2")
    }

    // A removed article: the stand-in answers 404 in the envelope, and the screen says it is gone.
    @Test
    fun aRemovedArticleShowsThatItIsUnavailable() {
        openNewsTab()
        synchronized(backend.state) { learning.news.removeIf { it.id == 1 } }
        rule.onNodeWithContentDescription("Весенний ремонт с КНАУФ").performClick()
        waitForText("Выбранная публикация недоступна.")
    }

    @Test
    fun materialShowsItsTextAndFiles_andAFileOpensItsLink() {
        learning.materials += Material(4, PROJECT_ID, "Папка курсов", "Прочее", "", "", emptyList(), isFolder = true)
        val plaster = learning.materials.first { it.id == 1 } // its test passed earlier
        learning.sessions += TestSession(learning.nextSession(), user.id, plaster.id, LocalDateTime.now()).apply {
            finished = started
            plaster.questions.forEach { answers[it.id] = GivenAnswer(it.right, true, started) }
        }
        openNewsTab()
        assertTrue("a folder is no material", "Папка курсов" !in screenTexts())
        screenTexts().let { assertEquals("Изучен", it[it.indexOf(plaster.name) + 1]) }
        rule.onNodeWithText("Монтаж перегородок из гипсокартона").performClick()
        waitForText("Шаг каркасных стоек — 600 мм.")
        waitForText("Инструкция по монтажу (PDF)")
        waitForText("Видео: монтаж каркаса")
        assertTrue("${user.id}/2" in learning.readMaterials)
        assertEquals(listOf("Изучен", "Изучен"), screenTexts().filter { it.endsWith("зучен") }) // its own read flag, not the first material's

        rule.onAllNodesWithText("Cкачать")[1].performClick()
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.youtube.com/watch?v=knauf-partition", opened.dataString)
    }

    private fun openPlaster() {
        openNewsTab()
        rule.onNodeWithText("Штукатурки и шпаклёвки КНАУФ").performClick()
        waitForText("Ротбанд — универсальная гипсовая штукатурка")
    }

    /** Material 1's screen → its test's start screen. */
    private fun openTestStart() {
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Перейти к тесту"))
        waitForText("Материалы изучены. Можно приступать к сдаче теста.")
        rule.onNodeWithText("Перейти к тесту").performClick()
        waitForText("Начать")
    }

    /** Material 1's screen → its test → answers to the five questions (one option, options, number, date, text) → the result. */
    private fun takeTest(option: Int, options: List<Int>, number: String, pickDate: () -> Unit, text: String) {
        val sessions = learning.sessions.size
        openTestStart()
        rule.onNodeWithText("Начать").performClick()

        waitForText("Вопрос 1/5")
        // The questions show once the material loads, while the session is started alongside;
        // answers given before its id lands carry none (a person reading the question takes longer).
        rule.waitUntil(15_000) { learning.sessions.size > sessions }
        val started = System.currentTimeMillis()
        rule.waitUntil(5_000) { rule.waitForIdle(); System.currentTimeMillis() - started > 1_000 }
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[option].performClick()
        rule.onNodeWithText("Ответить").performClick()
        waitForText("Вопрос 2/5")
        options.forEach { rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox))[it].performClick() }
        rule.onNodeWithText("Ответить").performClick()
        waitForText("Вопрос 3/5")
        rule.onNode(hasSetTextAction()).performTextInput(number)
        rule.onNodeWithText("Ответить").performClick()
        waitForText("Вопрос 4/5")
        // the date field opens its picker from the calendar icon at its end
        rule.onNode(hasClickAction() and hasAnyDescendant(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)))
            .performTouchInput { click(Offset(width - 28.dp.toPx(), centerY)) }
        waitForText("Select date")
        pickDate()
        rule.onNodeWithText("ОК").performClick()
        rule.onNodeWithText("Ответить").performClick()
        waitForText("Вопрос 5/5")
        rule.onNode(hasSetTextAction()).performTextInput(text)
        // The screen ends the test 100 ms after the last answer is sent, a pause meant for that
        // request; the test clock lets it pass only once the request has landed.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("Ответить").performClick()
        rule.waitUntil(15_000) { rule.waitForIdle(); learning.sessions.last().answers.size == 5 }
        rule.mainClock.autoAdvance = true
        rule.mainClock.advanceTimeBy(1_000)
        waitForText("Тест завершен")
    }

    // Ротбанд and Фуген ticked, Фуген unticked, Гольдбанд ticked
    private fun passTest() = takeTest(option = 1, options = listOf(0, 2, 2, 1), number = "30", text = "Ротбанд Финиш", pickDate = {
        rule.onNodeWithContentDescription("Switch to text input mode").performClick()
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput("03012025")
    })

    @Test
    fun aTestLeftFromItsHeader_isNotWhereBackFromTheMaterialGoes() {
        openPlaster()
        openTestStart()
        rule.onNodeWithContentDescription("Назад").performClick()
        waitForText("Ротбанд — универсальная гипсовая штукатурка")
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitForText("Штукатурки и шпаклёвки КНАУФ")
        assertTrue(screenTexts().toString(), "Начать" !in screenTexts() && "Монтаж перегородок из гипсокартона" in screenTexts())
    }

    @Test
    fun rightAnswersPassTheTest_andEarnItsBonus() {
        openPlaster()
        passTest()
        waitForText("Тест сдан")
        waitForText("5 из 5")
        val session = learning.sessions.single()
        assertEquals(listOf("1012", "1021", "1022", "30", "01.03.2025", "Ротбанд Финиш"), session.answers.values.flatMap { it.values })
        assertEquals(100, session.bonus)
        assertEquals(1300.0, user.available, 0.001)
    }

    @Test
    fun wrongAnswersFailTheTest_withoutBonus_andARetryInTheSameRunPasses() {
        openPlaster()
        takeTest(option = 0, options = listOf(2), number = "25", text = "Фуген", pickDate = {
            rule.onNode(hasText("Today", substring = true) and hasClickAction()).performClick()
        })
        waitForText("Тест не сдан")
        waitForText("0 из 5")
        assertEquals(0, learning.sessions.single().bonus)
        assertEquals(1200.0, user.available, 0.001)

        // The result's back leaves the material alone, so the retry starts a new session and is scored.
        clickablesBeside("Тест завершен").first().performClick()
        passTest()
        waitForText("Тест сдан")
        assertEquals(listOf(0, 100), learning.sessions.map { it.bonus })
    }

    @Test
    fun usedUpAttemptsCloseTheTest() {
        val plaster = learning.materials.first { it.id == 1 }
        repeat(plaster.attempts) {
            learning.sessions += TestSession(learning.nextSession(), user.id, plaster.id, LocalDateTime.now()).apply { finished = started }
        }
        openNewsTab()
        rule.onNodeWithText(plaster.name).performClick()
        waitForText("Ротбанд — универсальная гипсовая штукатурка")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Тестирование"))
        waitForText("К сожалению, все попытки израсходованы. Тест не сдан.")
        assertTrue("Перейти к тесту" !in screenTexts())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sale screen's state holds an ImageBitmap, which legacy graphics can't create
    fun theFirstSaleShowsTheAntiFraudNotice() {
        // no camera here: the sale screen opens without its preview
        runCatching { ProcessCameraProvider.configureInstance(CameraXConfig.Builder().setCameraProviderInitRetryPolicy(RetryPolicy.NEVER).build()) }
        logInToMain()
        rule.onNodeWithContentDescription("Add icon").performClick()
        waitForText("Важно!")
        val shown = runBlocking {
            ApplicationProvider.getApplicationContext<Context>().getDataStore().data.first()[booleanPreferencesKey("DIALOG_SHOWN")]
        }
        assertEquals(true, shown)
        rule.onNodeWithText("ОК").performClick()
        waitForText("Ввести данные чека вручную")
    }

    companion object {
        const val TASKS = 0
        const val TRANSACTIONS = 1
        const val NEWS = 3
    }
}
