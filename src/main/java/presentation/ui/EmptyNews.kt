/*
 * Renders an empty-state card for when there is no current news. The card is full width and 104dp
 * tall, and a dashed rounded outline is drawn in the theme's secondary color behind a centered
 * message in the same color.
 */
package presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmptyNews(modifier: Modifier = Modifier) {
    // The dash and gap are each 20 pixels, so the pattern looks denser on high-density screens
    // than a dp-based one would.
    val dashStyle = Stroke(
        width = 1f,
        cap = StrokeCap.Butt,
        join = StrokeJoin.Miter,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f))
    )

    // The theme color must be captured in composition, because the draw block below cannot call
    // composable getters.
    val borderColor = MaterialTheme.colorScheme.secondary

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // Since drawBehind comes before clip, the 12dp-cornered outline is not trimmed by
                // the 30dp clip shape that follows.
                drawRoundRect(
                    color = borderColor,
                    cornerRadius = CornerRadius(12.dp.toPx()),
                    style = dashStyle
                )
            }
            .clip(RoundedCornerShape(30.dp))
            .height(104.dp)
    ) {
        // The message wraps and stays centered within the 16dp inset if it exceeds one line.
        Text(
            text = "В настоящий момент нет актуальных новостей.",
            modifier = Modifier.padding(16.dp),
            style = TextStyle(
                color = borderColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            ),
            textAlign = TextAlign.Center
        )
    }
}
