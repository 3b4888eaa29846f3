/*
 * Shows an error dialog whose Russian message depends on whether the failure was network-related.
 */
package presentation.ui.send_answer.component

import androidx.compose.runtime.Composable
import base.BaseDialog

@Composable
fun Error(
    isNetworkError: Boolean,
    positiveButtonClickListener: () -> Unit
) {
    // True gives the no-internet message; false falls back to unknown error.
    val message = if (isNetworkError) "Нет интернет-соединения" else "Неизвестная ошибка"

    BaseDialog(
        dialogTitle = "Ошибка",
        dialogDescription = message,
        confirmButtonTitle = "Понятно",
        positiveButtonClickListener = { positiveButtonClickListener() }
    )
}
