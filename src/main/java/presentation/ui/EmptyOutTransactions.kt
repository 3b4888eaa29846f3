/*
 * Shows a placeholder card saying that information about used bonus points will appear here,
 * framed by a dashed rounded outline. The outline is painted behind a centred secondary-coloured
 * text, using one shared stroke defined at file level.
 */
package presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

@Composable
fun EmptyOutTransactions(
    modifier: Modifier = Modifier,
) {
    // Read here because the drawBehind lambda is not composable and cannot read MaterialTheme
    // itself.
    val borderColor = MaterialTheme.colorScheme.secondary
    Box(
        modifier = modifier
            .drawBehind {
                // Since fillMaxWidth precedes size, the width is already fixed, so the 182dp width
                // is coerced to the full available width and only the 136dp height applies to this
                // outline.
                drawRoundRect(
                    color = borderColor,
                    cornerRadius = CornerRadius(12.dp.toPx()),
                    style = stroke
                )
            }
            .clip(shape = RoundedCornerShape(30.dp))
            .fillMaxWidth()
            .size(width = 182.dp, height = 136.dp),
        contentAlignment = Alignment.Center,

        ) {
        Text(
            modifier = Modifier.padding(16.dp),
            text = "Здесь появится информация об использованных бонусных баллах.",
            style = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Each dash is 20 px drawn, then 20 px skipped, with zero phase, on a 1 px line; pixels, not dp.
 */
private val stroke = Stroke(
    width = 1f,
    pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 0f)
)
