/*
 * Lays out the receipt scanner screen by stacking the camera preview under the ReceiptScanContent
 * overlay in one full-size box. Callbacks and state are forwarded unchanged, so the screen's
 * behaviour lives in ReceiptScanContent and the controller the caller supplies.
 */
package presentation.ui.receipt_scan.component

import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Composable function for displaying the main content of the receipt scanner screen.
@Composable
fun ReceiptScanBlock(
    hasCamPermission: State<Boolean>,
    lifecycleCameraController: LifecycleCameraController,
    closeOnClick: () -> Unit,
    closeOnFlashlight: () -> Unit,
    openGalleryClick: () -> Unit,
    addReceiptScanClick: () -> Unit,
    isFlashlight: State<Boolean>,
    isQrCode: Boolean,
    modifier: Modifier = Modifier
) {
    // Box draws its children in declaration order, so each later child is painted on top of the
    // earlier ones.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Placed first so the preview sits behind the overlay; it is shown whether or not
        // hasCamPermission is true.
        QrCodeView(
            lifecycleCameraController = lifecycleCameraController
        )

        // hasCamPermission and isFlashlight are passed as State objects and never read here, so
        // only ReceiptScanContent reads their current values.
        ReceiptScanContent(
            hasCamPermission = hasCamPermission,
            closeOnClick = closeOnClick,
            closeOnFlashlight = closeOnFlashlight,
            openGalleryClick = openGalleryClick,
            addReceiptScanClick = addReceiptScanClick,
            isFlashlight = isFlashlight,
            isQrCode = isQrCode
        )
    }
}
