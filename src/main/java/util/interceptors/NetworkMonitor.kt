/*
 * Connectivity queries that NetworkInterceptor uses to decide whether a request proceeds.
 */
package util.interceptors

interface NetworkMonitor {
    fun isInternetConnected(): Boolean
    fun isAirplaneMode(): Boolean
    fun isNetworkConnectionCommon(): Boolean
}
