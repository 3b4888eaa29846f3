/*
 * Renders a vector drawable resource id as a decorative Material 3 icon, tinted with the ambient
 * content color unless a tint is passed.
 */
package presentation.ui.common

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

@Composable
fun ReceiptIcon(
    modifier: Modifier = Modifier,
    icon: Int,
    tint: Color = LocalContentColor.current,
) {
    // contentDescription is null, so accessibility services skip the icon.
    Icon(
        imageVector = ImageVector.vectorResource(icon),
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}
