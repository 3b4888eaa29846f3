/*
 * Closed set of UI result states, where only Error carries data: the throwable that caused it.
 */
package presentation.model

sealed interface UiResultStatus {
    data object Default: UiResultStatus
    data object Loading: UiResultStatus
    data class Error(val errorThrowable: Throwable): UiResultStatus
}
