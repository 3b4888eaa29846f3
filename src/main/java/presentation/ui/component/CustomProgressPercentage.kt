/*
 * Draws a horizontal progress bar as three nested boxes: a 12dp pill-shaped background, an 8dp
 * gradient-shaded track inset by 2dp on every side, and a fill whose width follows
 * progressPercentage. The background colour follows the system dark theme, while the fill takes
 * surfaceContainer from the Material colour scheme.
 */
package presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.darkGrayColor
import theme.surfaceLight

@Composable
internal fun CustomProgressPercentage(
    progressPercentage: Float,
    modifier: Modifier = Modifier
) {
    // Darker at the top and lighter at the bottom, so the track looks recessed into the
    // background.
    val brush = Brush.verticalGradient(
        listOf(Color.Black.copy(alpha = 0.25f), Color.White.copy(alpha = 0.4f)),
    )
    Box(
        modifier = modifier
            .padding(horizontal = 14.dp)
            .fillMaxWidth()
            .height(12.dp)
            .background(
                if (isSystemInDarkTheme()) darkGrayColor else surfaceLight,
                CircleShape
            )
    ) {
        // The 2dp padding plus the 8dp height fill the 12dp outer box exactly.
        Box(
            modifier = Modifier
                .padding(2.dp)
                .height(8.dp)
                .fillMaxWidth()
                .background(brush, RoundedCornerShape(4.dp))
        ) {
            // progressPercentage is a fraction of the track width, not a 0–100 value: 0.5f fills
            // half and 1f fills it all.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progressPercentage)
                    .height(8.dp)
                    .background(
                        MaterialTheme.colorScheme.surfaceContainer,
                        RoundedCornerShape(4.dp)
                    )
            )
        }
    }
}
