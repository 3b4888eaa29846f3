/*
 * Shows a one-button dialog for a failed receipt operation, picking its text from the throwable; a
 * throwable that matches neither branch draws nothing.
 */
package base.barcode_scanner.component

import androidx.compose.runtime.Composable
import base.BaseDialog
import util.AnotherError
import util.isNetworkError

@Composable
fun ReceiptErrorScreen(
    throwable: Throwable,
    callback: () -> Unit
) {
    // This check runs first, so a network error that is also an AnotherError gets the no-network
    // text; in both dialogs the button press runs callback.
    if (isNetworkError(throwable)) {
        BaseDialog(
            dialogTitle = "Нет сети",
            dialogDescription = "Нет подключения к интернету.",
            confirmButtonTitle = "ОК",
            positiveButtonClickListener = { callback() }
        )
    } else if (throwable is AnotherError) {
        BaseDialog(
            dialogTitle = "Ошибка",
            dialogDescription = throwable.message ?: "Что то пошло не так",
            confirmButtonTitle = "ОК",
            positiveButtonClickListener = { callback() }
        )
    }
}
