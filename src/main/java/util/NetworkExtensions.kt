/*
 * Returns true only for unknown-host, socket-timeout and the two interceptor connectivity
 * exceptions; causes wrapped inside another throwable are not inspected.
 */
package util

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import util.interceptors.ConnectionNetworkException
import util.interceptors.FlightModeException

fun isNetworkError(error: Throwable): Boolean = error is UnknownHostException
        || error is SocketTimeoutException
        || error is ConnectionNetworkException
        || error is FlightModeException
