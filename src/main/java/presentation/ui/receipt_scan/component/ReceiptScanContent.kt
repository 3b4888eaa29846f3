/*
 * Lays out the receipt scanning screen that sits over the camera view. The upper 85% of the height
 * holds the top bar, a guide text and a corner frame, and a black strip below holds a gallery
 * button and, in QR mode, a manual-add block. The caller owns all state and actions: this
 * composable only reads the permission and flashlight State values and passes the click callbacks
 * through. Because those values are read during composition, a change in either State recomposes
 * the screen.
 */
package presentation.ui.receipt_scan.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.barcode_scanner.component.ReceiptScanGuideBlock
import base.barcode_scanner.component.ReceiptScanIconButton
import base.barcode_scanner.component.TopBarReceiptScan
import com.example.receipt_registration.R
import theme.scanContainerColor

@Composable
fun ReceiptScanContent(
    hasCamPermission: State<Boolean>,
    closeOnClick: () -> Unit,
    closeOnFlashlight: () -> Unit,
    openGalleryClick: () -> Unit,
    addReceiptScanClick: () -> Unit,
    isFlashlight: State<Boolean>,
    isQrCode: Boolean,
    modifier: Modifier = Modifier
) {
    // The guide text depends only on isQrCode: true shows the QR code prompt and false shows the
    // serial number prompt.
    val textGuideScan = if (isQrCode) {
        stringResource(R.string.scan_qr_code_text)
    } else {
        stringResource(R.string.scan_serial_number_text)
    }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With camera permission the background is transparent, so the preview behind stays
            // visible; without it, scanContainerColor fills the area. This column claims 85% of
            // the available height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (hasCamPermission.value) Color.Transparent
                        else scanContainerColor
                    )
                    .fillMaxHeight(0.85F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TopBarReceiptScan(
                    closeOnClick = closeOnClick,
                    closeOnFlashlight = closeOnFlashlight,
                    isFlashlight = isFlashlight.value,
                )
                // Fractional spacers keep the gaps proportional to the screen height instead of
                // fixed dp, so the guide and frame scale with the screen.
                Spacer(modifier = Modifier.fillMaxHeight(0.10F))
                ReceiptScanGuideBlock(text = textGuideScan)
                Spacer(modifier = Modifier.fillMaxHeight(0.05F))
                CornerFrameBox()
            }
            // weight(1F) gives this row whatever height is left after the 85% column, about the
            // bottom 15% of the screen.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .background(Color.Black)
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                ReceiptScanIconButton(
                    onClick = openGalleryClick,
                    imageVector = R.drawable.ic_gallery,
                )
                // The weighted spacer takes up all free width, which pushes the manual-add block
                // to the right edge when it is shown.
                Spacer(modifier = modifier.weight(1F))
                // Manual entry is offered only in QR mode, so addReceiptScanClick is never
                // reachable in serial number mode.
                if (isQrCode) {
                    ReceiptAddManuallyBlock(
                        onClick = addReceiptScanClick,
                    )
                }
            }
        }
    }
}
