/*
 * Turns the main-screen store's result status into a loading screen or an error dialog.
 */
package presentation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import base.LoadingScreen
import presentation.decompose.main_screen.store.TaskMainScreenStore

@Composable
internal fun ProcessingResultStatus(
    resultStatus: State<TaskMainScreenStore.State.ResultStatus>,
    dialogCallback: () -> Unit
) {
    // Reading value during composition recomposes on each status change. Any other status draws
    // nothing.
    when (val status = resultStatus.value) {
        is TaskMainScreenStore.State.ResultStatus.Loading -> LoadingScreen()
        is TaskMainScreenStore.State.ResultStatus.Error -> ErrorScreen(status.errorThrowable, dialogCallback)
        else -> {}
    }
}
