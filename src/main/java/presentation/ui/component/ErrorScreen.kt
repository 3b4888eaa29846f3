package presentation.ui.component

import androidx.compose.runtime.Composable
import base.BaseDialog
import util.AnotherError
import util.isNetworkError

@Composable
internal fun ErrorScreen(throwable: Throwable, callback: () -> Unit) {
    // Network errors are checked first and get fixed text; throwables matching neither branch show
    // no dialog.
    if (isNetworkError(throwable)) {
        BaseDialog(
            title = "Нет сети",
            message = "Нет подключения к интернету.",
            positiveButtonText = "ОК",
            action = { callback() },
        )
    } else if (throwable is AnotherError) {
        BaseDialog(
            title = "Ошибка",
            message = throwable.message ?: "Что то пошло не так",
            positiveButtonText = "ОК",
            action = { callback() },
        )
    }
}
