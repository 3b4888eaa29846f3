/*
 * Maps the current bonus result state to a screen: an error screen with the dialog callback for
 * failures, or a loading screen while work runs.
 */
package presentation.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import base.LoadingScreen
import presentation.model.common.BonusResultStatus

@Composable
fun BonusProcessingResultStatus(
    resultStatus: State<BonusResultStatus>,
    dialogCallback: () -> Unit
) {
    // Reading value here subscribes to the State, so each change recomposes; any other status
    // draws nothing.
    when (val result = resultStatus.value) {
        is BonusResultStatus.Error -> {
            BonusErrorScreen(
                throwable = result.errorThrowable,
                callback = dialogCallback
            )
        }

        is BonusResultStatus.Loading -> {
            LoadingScreen()
        }

        else -> {}
    }
}
