/*
 * Draws a fixed 50dp circular icon button whose glyph is a plus or minus drawable chosen by
 * isPlusButton, and whose secondary-colored background fades when the button is disabled.
 */
package presentation.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.example.bonus_withdrawal.R

@Composable
fun RoundButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    isPlusButton: Boolean,
    onClick: () -> Unit,
) {
    // Keyed on isPlusButton, so the drawable id is recomputed only when that flag changes.
    val buttonIcon = remember(isPlusButton) {
        if (isPlusButton) R.drawable.ic_plus else R.drawable.ic_minus
    }

    // When enabled is false, the background drops to 40% alpha of secondary and IconButton stops
    // reacting to taps; the icon tint stays onSecondary either way.
    IconButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
            .size(50.dp)
            .background(
                color = if (enabled) MaterialTheme.colorScheme.secondary
                else MaterialTheme.colorScheme.secondary.copy(alpha = 0.4f),
                shape = CircleShape
            ),
        content = {
            Icon(
                imageVector = ImageVector.vectorResource(buttonIcon),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSecondary
            )
        }
    )
}
