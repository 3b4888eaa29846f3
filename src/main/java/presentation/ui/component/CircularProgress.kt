/*
 * Draws a ring-shaped progress indicator sized to the given diameter, with a label in its center
 * showing the raw current and maximum counts. The ratio is first computed as a percentage and then
 * divided back into a 0..1 fraction for the indicator. Both steps are wrapped in remember, so they
 * rerun only when their inputs change.
 */
package presentation.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

@Composable
fun CircularProgress(
    modifier: Modifier = Modifier,
    currentProgress: Int,
    maxProgress: Int,
    diameter: Int,
    thickness: Int,
) {
    // A zero in either count yields 0 instead of dividing by zero. For example, 3 of 12 gives 25f.
    // A current value above the maximum is not clamped, so 15 of 10 gives 150f.
    val progress = remember(currentProgress, maxProgress) {
        if (currentProgress == 0 || maxProgress == 0) {
            0f
        } else {
            (currentProgress.toFloat() / maxProgress.toFloat()) * 100
        }
    }
    // Converts the percentage back to the 0..1 range the indicator takes, so 25f becomes 0.25.
    val fraction = remember(progress) { progress / 100 }
    Box(
        modifier = modifier
            .size(diameter.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            progress = { fraction },
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surfaceContainerLow,
            strokeWidth = thickness.dp,
            trackColor = MaterialTheme.colorScheme.surfaceContainerLowest,
        )
        Text(
            text = "$currentProgress из $maxProgress",
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto,
                lineHeight = 20.sp,
            )
        )
    }
}
