/*
 * Builds a top bar with a close button on the left and a flashlight toggle on the right, both
 * drawn by a shared white icon-button helper. The bar keeps no state: the caller owns the
 * flashlight flag and passes it in, and this code picks the matching icon and forwards taps to the
 * callbacks.
 */
package base.barcode_scanner.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.example.ui_core.R

@Composable
fun TopBarReceiptScan(
    closeOnClick: () -> Unit,
    closeOnFlashlight: () -> Unit,
    isFlashlight: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 36.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ReceiptScanIconButton(
            onClick = closeOnClick,
            imageVector = R.drawable.ic_close_round
        )
        // A tap only calls closeOnFlashlight, and the icon changes only after the caller flips
        // isFlashlight and this recomposes. For example, true shows the enabled-flash icon.
        ReceiptScanIconButton(
            onClick = closeOnFlashlight,
            imageVector = if (isFlashlight) {
                R.drawable.ic_flash_enabled
            } else {
                R.drawable.ic_flash_disabled
            }
        )
    }
}

/**
 * imageVector takes a drawable resource ID rather than an image, and that ID is loaded as a vector
 * image when the icon is drawn.
 */
@Composable
fun ReceiptScanIconButton(
    onClick: () -> Unit,
    imageVector: Int,
    tint: Color = Color.White,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(imageVector),
            contentDescription = null,
            tint = tint
        )
    }
}
