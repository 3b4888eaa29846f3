/*
 * Sends real OkHttp calls through NetworkInterceptor, backed by a LiveNetworkMonitor on the
 * Robolectric application context. A second interceptor answers 200 itself, so a call reaches it
 * only when the first one lets it pass. Each failing test changes the device state through a
 * Robolectric shadow or Settings.Global, then checks both the monitor's readings and the exception
 * that send ends with.
 */
package util.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Every request of the app goes through NetworkInterceptor, which asks LiveNetworkMonitor: with a
 * network it lets requests through, without one or in airplane mode it stops them with the
 * exceptions the screens turn into "no network" dialogs.
 */
@RunWith(AndroidJUnit4::class)
class NetworkMonitorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new test instance for each test, so each test gets its own monitor and
     * client.
     */
    private val monitor = LiveNetworkMonitor(context)

    /** A client whose last step answers 200 itself, so only the interceptor decides. */
    private val client = OkHttpClient.Builder()
        .addInterceptor(NetworkInterceptor(monitor))
        .addInterceptor { chain ->
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body("".toResponseBody())
                .build()
        }
        .build()

    /**
     * Returns the status code, and use closes the response once the code is read.
     */
    private fun send(): Int =
        client.newCall(Request.Builder().url("https://base.example/api/dashboard/summary").build())
            .execute().use { it.code }

    private fun <T : Throwable> assertThrows(type: Class<T>, block: () -> Unit) {
        // A block that throws nothing gives null here, and isInstance(null) is false, so the
        // assertion fails and reports null as what was thrown.
        val thrown = runCatching(block).exceptionOrNull()
        assertTrue("expected ${type.simpleName}, got $thrown", type.isInstance(thrown))
    }

    @Test
    fun connectedDeviceSendsTheRequest() {
        // This test relies on the default Robolectric state counting as connected, with airplane
        // mode off.
        assertTrue(monitor.isInternetConnected())
        assertFalse(monitor.isAirplaneMode())
        assertTrue(monitor.isNetworkConnectionCommon())
        assertEquals(200, send())
    }

    @Test
    fun noNetworkStopsTheRequestWithConnectionNetworkException() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        assertFalse(monitor.isInternetConnected())
        assertFalse(monitor.isNetworkConnectionCommon())
        assertThrows(ConnectionNetworkException::class.java) { send() }
    }

    @Test
    fun airplaneModeStopsTheRequestWithFlightModeException() {
        Settings.Global.putInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        assertTrue(monitor.isAirplaneMode())
        assertFalse(monitor.isNetworkConnectionCommon())
        assertThrows(FlightModeException::class.java) { send() }
    }
}
