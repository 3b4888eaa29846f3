/*
 * Maps the current UiResultStatus to an overlay: a loading screen while loading, an error screen
 * for errors, and nothing for any other status.
 */
package presentation.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import base.LoadingScreen
import presentation.model.UiResultStatus

@Composable
fun ReceiptProcessingResultStatus(
    resultStatus: State<UiResultStatus>,
    dialogCallback: () -> Unit,
    isBonusPosition: Boolean = false
) {
    // Binding the value lets the Error branch read errorThrowable through a smart cast.
    when (val value = resultStatus.value) {
        is UiResultStatus.Loading -> LoadingScreen()
        is UiResultStatus.Error -> ReceiptErrorScreen(
            throwable = value.errorThrowable,
            callback = dialogCallback,
            isBonusPosition = isBonusPosition
        )
        else -> Unit
    }
}
