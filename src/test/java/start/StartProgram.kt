/*
 * Runs the whole app as a test. A local Backend is started once for the class, and its address is
 * put in a system property that lasts for every test. MainActivity is then launched through the
 * Compose rule. The test waits 5 s of virtual clock time, prints every text and editable text in
 * the semantics tree, and saves the content view as a PNG.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.quavidex.quavidex.MainActivity
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend

/**
 * Starts the program as the README says (`mvn -B test -Dtest=StartProgram`): the backend stand-in
 * on loopback, then MainActivity under Robolectric; prints the texts of the first screen and
 * writes a screenshot of it to target/start-screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    /**
     * Static hooks, because JUnit's class-level hooks must be static and the backend has to be
     * running before the rule launches the activity.
     */
    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("quavidex.backend", backend.start())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("quavidex.backend")
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Moves the Compose clock forward, so timed work on the first screen runs without real
        // waiting.
        rule.mainClock.advanceTimeBy(5_000)
        rule.waitForIdle()
        // Breadth-first walk: each step yields the next level of children, and ifEmpty(null) ends
        // the sequence after the deepest level.
        val texts = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
                .flatMap { node ->
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
                }.toList()
        }
        println("The first screen shows:")
        texts.forEach { println("  $it") }
        val content = requireNotNull(rule.activity.findViewById<View>(android.R.id.content))
        // createBitmap throws on a zero width or height, so an unmeasured view still gets a 1×1
        // bitmap.
        val bitmap = Bitmap.createBitmap(content.width.coerceAtLeast(1), content.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        // A relative path, resolved against the working directory of the test run.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
