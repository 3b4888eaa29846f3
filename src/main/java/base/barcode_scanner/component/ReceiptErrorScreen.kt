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
    // Checked before AnotherError, so a network error shows the no-network dialog; any other
    // throwable shows no dialog at all.
    if (throwable.isNetworkError) {
        BaseDialog(
            title = "Нет сети",
            text = "Нет подключения к интернету.",
            confirmText = "ОК",
            onConfirm = { callback() }
        )
    } else if (throwable is AnotherError) {
        BaseDialog(
            title = "Ошибка",
            text = throwable.message ?: "Что то пошло не так",
            confirmText = "ОК",
            onConfirm = { callback() }
        )
    }
}
