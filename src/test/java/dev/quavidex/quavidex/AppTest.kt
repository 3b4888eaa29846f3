package dev.quavidex.quavidex

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import datastore.DataStoreHelperImpl
import datastore.getDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import stubs.backend.Backend

/**
 * The program as it starts: a fresh backend stand-in that the app is pointed at, empty app
 * storage, then MainActivity through the real Dagger graph.
 */
abstract class AppTest {
    val backend = Backend()

    private val freshStart = object : ExternalResource() {
        override fun before() {
            System.setProperty("quavidex.backend", backend.start())
            // The DataStore lives for the whole process, as in the app, so each test starts it empty.
            runBlocking { ApplicationProvider.getApplicationContext<Context>().getDataStore().edit { it.clear() } }
        }

        override fun after() {
            backend.stop()
            System.clearProperty("quavidex.backend")
        }
    }

    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(freshStart).around(rule)

    fun waitForText(text: String, timeoutMs: Long = 15_000) = try {
        rule.waitUntil(timeoutMs) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        throw AssertionError("\"$text\" did not show; the screen shows: ${screenTexts()}", e)
    }

    /** Waits until no indeterminate spinner shows. */
    fun waitForNoSpinner() = rule.waitUntil(15_000) {
        rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty()
    }

    /** Every text of the screen, in tree order. */
    fun screenTexts(): List<String> = rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()
    }

    /** The clickable nodes level with a text, left to right: the -/+ beside an amount, a title's back button. */
    fun clickablesBeside(text: String): List<SemanticsNodeInteraction> {
        val y = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.center.y
        return rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { y in it.boundsInRoot.top..it.boundsInRoot.bottom }.sortedBy { it.boundsInRoot.left }
            .map { node -> rule.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }) }
    }

    /**
     * Waits until the screen shows the plain one-colour image at a link the stand-in handed out, or
     * [rgb] if given, as a patch of at least [pixels]; the test needs @GraphicsMode(NATIVE).
     */
    fun waitForImage(link: String, rgb: Int? = null, pixels: Int = 2_000) {
        val color = rgb ?: backend.state.files[link.substringAfterLast('/')]!!.bytes.let { BitmapFactory.decodeByteArray(it, 0, it.size).getPixel(0, 0) }
        fun shown(): Int {
            val content = rule.activity.findViewById<View>(android.R.id.content)!!
            val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
            rule.runOnUiThread { content.draw(Canvas(bitmap)) }
            val all = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            return all.count { it and 0xFFFFFF == color and 0xFFFFFF }
        }
        try {
            rule.waitUntil(15_000) { rule.waitForIdle(); shown() >= pixels }
        } catch (e: Throwable) {
            throw AssertionError("the image $link does not show (${shown()} pixels of ${Integer.toHexString(color)})", e)
        }
    }

    fun logIn(login: String = USER_LOGIN, password: String = USER_PASSWORD) {
        waitForText("Войти")
        rule.onNodeWithText("E-mail или Логин").performTextInput(login)
        rule.onNodeWithText("Пароль").performTextInput(password)
        rule.onNodeWithText("Войти").performClick()
    }

    fun tapDigits(code: String) = code.forEach { digit ->
        rule.onNode(hasText(digit.toString()) and hasClickAction()).performClick()
    }

    /** Logs in, creates the PIN and waits for the main screen's task tab. */
    fun logInToMain(pin: String = "1234") {
        logIn()
        waitForText("Придумайте код")
        // The PIN screen stores the balance it fetched; creating the PIN before that lands cuts it off.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val helper = DataStoreHelperImpl(context.getDataStore(), context)
        rule.waitUntil(15_000) { rule.waitForIdle(); runBlocking { helper.getAvailableBonus().first() } > 0.0 }
        tapDigits(pin)
        waitForText("Повторите код")
        tapDigits(pin)
        waitForText("Текущих заданий", 30_000)
    }

    companion object {
        const val USER_LOGIN = "79990001122"
        const val USER_PASSWORD = "Secret1"
    }
}
