package util.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import javax.inject.Inject

/**
 * [NetworkMonitor] that asks the system at each call, so every request sees the state of that
 * moment.
 */
class LiveNetworkMonitor @Inject constructor(
    context: Context,
) : NetworkMonitor {

    // The application context: the monitor is a singleton and must not hold an activity.
    private val appContext: Context = context.applicationContext ?: context

    private val connectivityManager: ConnectivityManager?
        get() = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * True when the active network runs over Wi-Fi, cellular, Ethernet, VPN or Bluetooth. When the
     * system gives no capabilities for it, the older "active network is connected" answer decides.
     */
    override fun isInternetConnected(): Boolean {
        val manager = connectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network)
        if (capabilities == null) {
            @Suppress("DEPRECATION")
            return manager.activeNetworkInfo?.isConnected == true
        }
        return TRANSPORTS.any(capabilities::hasTransport)
    }

    /** True while the device is in airplane mode. */
    override fun isAirplaneMode(): Boolean =
        Settings.Global.getInt(appContext.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

    /** True when a request can go out: a network is connected and airplane mode is off. */
    override fun isNetworkConnectionCommon(): Boolean = isInternetConnected() && !isAirplaneMode()

    private companion object {
        val TRANSPORTS = intArrayOf(
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_VPN,
            NetworkCapabilities.TRANSPORT_BLUETOOTH,
        )
    }
}
