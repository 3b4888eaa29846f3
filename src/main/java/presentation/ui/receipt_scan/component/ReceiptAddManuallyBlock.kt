/*
 * Draws a white text button that calls onClick, followed by a white arrow icon. The two are
 * emitted side by side with no wrapping container, so the caller's layout decides how they are
 * arranged.
 */
package presentation.ui.receipt_scan.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.example.receipt_registration.R

@Composable
fun ReceiptAddManuallyBlock(
    onClick: () -> Unit
) {
    // Only the text is clickable; the arrow icon next to it does not respond to taps.
    TextButton(
        onClick = { onClick() },
        content = {
            Text(
                text = stringResource(R.string.receipt_add_manually_button_text),
                color = Color.White,
            )
        }
    )
    // A null contentDescription makes accessibility services skip the icon, leaving the button
    // text as the only label.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow),
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp),
        tint = Color.White
    )
}
