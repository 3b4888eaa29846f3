/*
 * Renders a fallback screen for a news item that cannot be shown. It draws a fixed-height header
 * panel with a back button that calls the component's onBackClick, then a 56dp spacer, then a
 * dashed-outline box with a centered message saying the chosen publication is unavailable. The
 * three children are emitted without a wrapping layout, so their arrangement depends on the
 * caller's parent. The caller's modifier is applied only to the message box.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.decompose.news.component.NewsScreenComponent

@Composable
fun ErrorNews(modifier: Modifier = Modifier, component: NewsScreenComponent) {
    // One-pixel stroke with 20px dashes and 20px gaps; the intervals are in pixels, not dp.
    val dashPathStroke = Stroke(
        width = 1f,
        pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(20f, 20f))
    )
    // Read here because the drawBehind lambda runs in a DrawScope, where MaterialTheme is not
    // available; the outline and the text share this color.
    val color = MaterialTheme.colorScheme.secondary
    // The clip rounds every corner by 4dp, while the background shape rounds only the bottom
    // corners by 12dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(
                MaterialTheme.colorScheme.inverseOnSurface.copy(alpha = 0.6f),
                RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(
            onClick = {
                component.onBackClick()
            },
            modifier = Modifier
                .padding(16.dp)
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black.copy(alpha = 0.1f))
        ) {
            // A null contentDescription leaves the button without a spoken label for screen
            // readers.
            Icon(
                imageVector = ImageVector.vectorResource(com.example.ui_core.R.drawable.ic_arrow_left),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
    // Gives vertical separation only if the parent stacks its children in a column.
    Spacer(
        modifier = Modifier.height(56.dp)
    )
    Box (
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .drawBehind {
                // The rectangle fills the box's full draw size; 12dp is converted to pixels inside
                // the draw scope.
                drawRoundRect(
                    color = color,
                    style = dashPathStroke,
                    cornerRadius = CornerRadius(12.dp.toPx())
                )
            }
            .clip(RoundedCornerShape(30.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Padding keeps the text 16dp inside the dashed border.
        Text(
            modifier = Modifier.padding(16.dp),
            text = "Выбранная публикация недоступна. Попробуйте ознакомиться с другими статьями в разделе.",
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = color,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }

}
