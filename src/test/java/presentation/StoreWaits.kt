/*
 * Helpers shared by the presentation tests. waitFor and until poll component state by stepping the
 * main looper in short slices and sleeping in real time between them. startLoggedIn writes a fresh
 * session for a backend user into the app's DataStore. startLoggedIn must run before the app's
 * graph is built.
 */
package presentation

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import datastore.DataStoreHelperImpl
import datastore.getDataStore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.backend.User

/** Runs the main looper until [value] gives non-null (the stores work on Main, the requests on IO). */
internal fun <T : Any> waitFor(what: String = "condition", timeoutMs: Long = 15_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs 10 ms of main-looper work, which is where the stores' updates land.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        value()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        // A real-time pause, so requests running on other threads can finish.
        Thread.sleep(10)
    }
}

/**
 * takeIf turns false into null, so waitFor keeps polling until the condition holds.
 */
internal fun until(what: String, condition: () -> Boolean) = waitFor(what) { true.takeIf { condition() } }

/** Starts the stand-in, points the app at it and stores [user]'s session as the log-in would. */
internal fun startLoggedIn(backend: Backend, user: User, context: Context) {
    System.setProperty("quavidex.backend", backend.start())
    // Locks the backend state, since the backend may touch it from its own threads.
    val (token, refresh) = synchronized(backend.state) { backend.state.issue(user) }
    val (newToken, newRefresh) = synchronized(backend.state) { backend.state.issueNew(user) }
    val helper = DataStoreHelperImpl(context.getDataStore(), context)
    runBlocking {
        // Wipes whatever a previous test stored before the new session is written.
        context.getDataStore().edit { it.clear() }
        helper.setUserSessionToken(token)
        helper.setRefreshUserSessionToken(refresh)
        helper.setUserName(user.phone)
        helper.setAccountId(user.id)
        helper.setUserSessionNewToken(newToken)
        helper.setRefreshUserSessionNewToken(newRefresh)
        helper.setUserIsLoggedIn(true)
    }
}
