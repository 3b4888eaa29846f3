package presentation

import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [value] gives non-null (the stores work on Main, the requests on IO). */
internal fun <T : Any> waitFor(what: String = "condition", timeoutMs: Long = 15_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        value()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

internal fun until(what: String, condition: () -> Boolean) = waitFor(what) { true.takeIf { condition() } }
