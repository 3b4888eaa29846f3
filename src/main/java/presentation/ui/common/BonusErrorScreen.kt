/*
 * Shows a failure as a dialog with one confirm button: getDialogContent picks the title and
 * message from the throwable, and pressing the button calls callback.
 */
package presentation.ui.common

import androidx.compose.runtime.Composable
import base.BaseDialog
import util.isNetworkError

@Composable
fun BonusErrorScreen(throwable: Throwable, callback: () -> Unit) {
    val (headerText, messageText) = throwable.getDialogContent()
    BaseDialog(
        dialogTitle = headerText,
        dialogDescription = messageText,
        confirmButtonTitle = "ОК",
        positiveButtonClickListener = callback
    )
}

/**
 * For network errors (per isNetworkError) the text pair is fixed; otherwise the throwable's
 * message is used, with fixed fallback text when it is null.
 */
private fun Throwable.getDialogContent(): Pair<String, String> {
    return if (isNetworkError(this)) {
        "Нет сети" to "Нет подключения к интернету."
    } else {
        "Ошибка" to (this.message ?: "Ошибка соединения с сервером")
    }
}
