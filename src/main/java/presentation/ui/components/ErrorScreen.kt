/*
 * Shows at most one confirmation dialog for a failure, and every dialog's OK button runs callback.
 * The network check comes first, then AnotherError cases. Any other throwable, and an AnotherError
 * with code 400 whose message lacks the not-approved marker, shows nothing, so the caller must
 * handle those cases.
 */
package presentation.ui.components

import androidx.compose.runtime.Composable
import base.BaseDialog
import util.AnotherError
import util.isNetworkError

@Composable
fun ErrorScreen(throwable: Throwable, callback: () -> Unit) {

  if (isNetworkError(throwable)) {
    BaseDialog(
      dialogTitle = "Нет сети",
      dialogDescription = "Нет подключения к интернету.",
      confirmButtonTitle = "ОК",
      positiveButtonClickListener = {
      callback()
    })
  } else if (throwable is AnotherError) {

    // This is checked before the code, so a not-approved message gets the pending-review dialog
    // even when the code is 400.
    if (throwable.messageError.contains(NOT_APPROVED)) {
      BaseDialog(
        dialogTitle = "",
        dialogDescription = "В\u00a0ближайшее время ваши данные проверит Администратор, после\u00a0чего вы\u00a0получите уведомление на\u00a0email и\u00a0сможете авторизоваться.",
        confirmButtonTitle = "ОК",
        positiveButtonClickListener = {
        callback()
      })
    } else if (throwable.errorCode != INVALID_LOGIN_OR_PASSWORD) {
      // This is reached for any code except 400, which is left to the caller.
      BaseDialog(
        dialogTitle = "Ошибка сервера",
        dialogDescription = "Сервис недоступен",
        confirmButtonTitle = "ОК",
        positiveButtonClickListener = {
        callback()
      })
    }

  }
}


const val INVALID_LOGIN_OR_PASSWORD = 400
const val NOT_APPROVED = "Not approved by admin"
