/*
 * Stacks the camera preview and the scanner controls in one full-size box. The controller goes
 * only to the preview, while every state and click handler, plus the serial-number flag, goes to
 * the content.
 */
package base.barcode_scanner.component

import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

@Composable
fun ReceiptScanBlock(
    hasCamPermission: State<Boolean>,
    lifecycleCameraController: LifecycleCameraController,
    closeOnClick: () -> Unit,
    closeOnFlashlight: () -> Unit,
    openGalleryClick: () -> Unit,
    addReceiptScanClick: () -> Unit,
    isFlashlight: State<Boolean>,
    modifier: Modifier = Modifier,
    isSerialNumberScanner: Boolean
) {
    Box(modifier = modifier.fillMaxSize()) {
        QrCodeView(
            lifecycleCameraController = lifecycleCameraController
        )
        // This is declared after QrCodeView, so Box draws it on top of the preview; the permission
        // and flashlight states are handed over as State objects rather than read values.
        ReceiptScanContent(
            hasCamPermission = hasCamPermission,
            closeOnClick = closeOnClick,
            closeOnFlashlight = closeOnFlashlight,
            openGalleryClick = openGalleryClick,
            addReceiptScanClick = addReceiptScanClick,
            isFlashlight = isFlashlight,
            isSerialNumberScanner = isSerialNumberScanner
        )
    }
}
