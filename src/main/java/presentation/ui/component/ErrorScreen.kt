/*
 * Shows a one-button dialog for a failure, chosen by the kind of throwable. Throwables that are
 * neither network errors nor AnotherError show nothing.
 */
package presentation.ui.component

import androidx.compose.runtime.Composable
import base.BaseDialog
import util.AnotherError
import util.isNetworkError

@Composable
internal fun ErrorScreen(throwable: Throwable, callback: () -> Unit) {
    // The network check runs first, so it takes priority.
    if (isNetworkError(throwable)) {
        BaseDialog(
            dialogTitle = "Нет сети",
            dialogDescription = "Нет подключения к интернету.",
            confirmButtonTitle = "ОК",
            positiveButtonClickListener = { callback() },
        )
    } else if (throwable is AnotherError) {
        // If the message is null, generic text is shown.
        BaseDialog(
            dialogTitle = "Ошибка",
            dialogDescription = throwable.message ?: "Что то пошло не так",
            confirmButtonTitle = "ОК",
            positiveButtonClickListener = { callback() },
        )
    }
}
