/*
 * Draws a full-screen scanner overlay as a column split by weight into an 85% upper area and a 15%
 * lower black bar. The upper area holds a top bar, a guide text and a corner frame above the
 * camera preview. The bar holds the gallery button and one mode-specific action. Callers own all
 * state: the composable reads the hasCamPermission and isFlashlight State values, so a change in
 * either recomposes it, and it only forwards clicks to the lambdas passed in.
 * isSerialNumberScanner picks both the guide string and which action the bar shows.
 */
package base.barcode_scanner.component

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
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui_core.R
import theme.primaryLight
import theme.scanContainerColor

/**
 * closeOnFlashlight is passed to the top bar together with the current isFlashlight value, so the
 * bar gets the flashlight action and its state together.
 */
@Composable
fun ReceiptScanContent(
    hasCamPermission: State<Boolean>,
    closeOnClick: () -> Unit,
    closeOnFlashlight: () -> Unit,
    openGalleryClick: () -> Unit,
    addReceiptScanClick: () -> Unit,
    isFlashlight: State<Boolean>,
    modifier: Modifier = Modifier,
    isSerialNumberScanner: Boolean
) {
    Column(modifier = modifier.fillMaxSize()) {
        // With camera permission the background is transparent, so the preview shows through.
        // Without it, scanContainerColor covers this area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (hasCamPermission.value) Color.Transparent else scanContainerColor)
                .weight(0.85f)
        ) {
            TopBarReceiptScan(
                closeOnClick,
                closeOnFlashlight,
                isFlashlight.value
            )

            // Both spacers take a fraction of the available height rather than a fixed size, so
            // the gaps around the guide text grow and shrink with the screen.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight(0.15f)
            )

            ReceiptScanGuideBlock(
                text =
                    stringResource(
                        if (isSerialNumberScanner) R.string.point_serial_number else R.string.point_camera_qr
                    )
            )

            Spacer(
                modifier = Modifier
                    .fillMaxHeight(0.05f)
            )

            CornerFrameBox()
        }

        // The weights 0.85f and 0.15f add up to 1, so the two areas share the full height of the
        // outer column.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(color = Color.Black)
                .weight(0.15f)
        ) {
            // With SpaceBetween, the gallery button sits at the left edge and the mode-specific
            // action at the right, inside 24dp of horizontal padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ReceiptScanIconButton(
                    onClick = openGalleryClick,
                    imageVector = R.drawable.ic_gallery
                )

                if (isSerialNumberScanner) {
                    // In serial-number mode, the right slot shows a 32dp barcode icon tinted
                    // primaryLight.
                    IconButton(
                        onClick = { }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_barcode),
                            contentDescription = null,
                            modifier = modifier.size(32.dp),
                            tint = primaryLight
                        )
                    }
                } else {
                    // In receipt mode, only the text button triggers addReceiptScanClick. The
                    // arrow icon after it has no click handler and no content description.
                    Row(
                        modifier = modifier.padding(end = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextButton(
                            onClick = { addReceiptScanClick() }
                        ) {
                            Text(
                                text = stringResource(R.string.report_photo),
                                fontSize = 12.sp,
                                color = Color.White
                            )
                        }

                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_triangle_arrow_right),
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                }
            }
        }
    }
}
