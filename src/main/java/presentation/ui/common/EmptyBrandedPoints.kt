/*
 * Draws a full-width box with a dashed, rounded outline in the theme's secondary color, and
 * centers the given text inside it in the same color.
 */
package presentation.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun EmptyBrandedPoints(
    text: String,
    modifier: Modifier = Modifier
) {
    val secondaryColor = MaterialTheme.colorScheme.secondary
    // Dashes and gaps alternate at 20 px each, so the border pattern repeats every 40 px along the
    // outline.
    val dashIntervals = floatArrayOf(20f, 20f)
    val dashedStrokePaint = PathEffect.dashPathEffect(
        intervals = dashIntervals,
        phase = 0f
    )
    // Padding comes before drawBehind, so the dashed border is drawn only around the 104 dp area
    // inside the 24 dp vertical padding.
    Box(
        modifier = modifier
            .padding(vertical = 24.dp)
            .drawBehind {
                val cornerRadius = 12.dp.toPx()
                // Stroke width is given in pixels
                val strokeWidth = 1f
                // The default rect starts at the origin and fills the whole size, so half of the 1
                // px stroke falls outside the edge.
                drawRoundRect(
                    color = secondaryColor,
                    style = Stroke(
                        width = strokeWidth,
                        pathEffect = dashedStrokePaint
                    ),
                    cornerRadius = CornerRadius(cornerRadius)
                )
            }
            .fillMaxWidth()
            .height(104.dp),
        contentAlignment = Alignment.Center
    ) {
        BonusText(
            text = text,
            color = secondaryColor,
            textAlign = TextAlign.Center
        )
    }
}
