/*
 * OkHttp interceptor that checks NetworkMonitor before each request and throws instead of
 * proceeding when the device is offline or in airplane mode.
 */
package util.interceptors

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor @Inject constructor(
    private val networkMonitor: NetworkMonitor
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Connectivity is checked first, so in airplane mode without a connection
        // ConnectionNetworkException is thrown.
        if (!networkMonitor.isInternetConnected()) {
            throw ConnectionNetworkException()
        }

        if (networkMonitor.isAirplaneMode()) {
            throw FlightModeException()
        }

        return chain.proceed(chain.request())
    }
}
