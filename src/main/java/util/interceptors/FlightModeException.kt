/*
 * IOException that NetworkInterceptor throws when airplane mode is reported.
 */
package util.interceptors

import java.io.IOException

class FlightModeException : IOException()
