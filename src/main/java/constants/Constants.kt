/*
 * Shared literal defaults: typed zeros, false, the empty string, minus one and a list size cap.
 */
package constants

const val ZERO_VALUE_INT = 0
const val ZERO_VALUE_LONG = 0L
const val ZERO_VALUE_DOUBLE = 0.0
const val DEFAULT_BOOLEAN = false
const val LIST_MAX_SIZE = 1000
const val EMPTY_STRING = ""
const val NEGATIVE_ONE = -1
