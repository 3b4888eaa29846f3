/*
 * Models a screen's result state: default, loading, or error carrying a throwable.
 */
package base.barcode_scanner.model

sealed interface UiResultStatus{
    data object Default: UiResultStatus
    data object Loading: UiResultStatus
    data class Error(val errorThrowable: Throwable): UiResultStatus
}
