package base.barcode_scanner.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import base.LoadingScreen
import base.barcode_scanner.model.UiResultStatus

@Composable
fun ReceiptProcessingResultStatus(
    resultStatus: State<UiResultStatus?>,
    dialogCallback: () -> Unit
) {
    // Only Loading and Error draw anything; null and Default render nothing, leaving the caller to
    // handle success.
    when (val resultStatusVal = resultStatus.value) {
        null -> {}
        is UiResultStatus.Loading -> {
            LoadingScreen()
        }

        is UiResultStatus.Error -> {
            ReceiptErrorScreen(
                throwable = resultStatusVal.errorThrowable,
                callback = dialogCallback
            )
        }

        is UiResultStatus.Default -> {}
    }
}
