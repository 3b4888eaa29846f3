/*
 * Draws a full-width empty-state placeholder: a box with a dashed rounded border and a centred
 * localized message, both in the theme's secondary colour.
 */
package presentation.ui.certificate.components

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.bonus_withdrawal.R
import presentation.ui.common.BonusText

@Composable
fun EmptyContent(modifier: Modifier = Modifier) {

    // Read here because MaterialTheme is only reachable in composable scope, and the drawBehind
    // lambda is not composable.
    val borderColor = MaterialTheme.colorScheme.secondary
    // Lengths are in pixels, not dp: 20px dash, then a 20px gap, starting at phase 0.
    val dashPainter =
        PathEffect.dashPathEffect(
            floatArrayOf(20f, 20f),
            0f
        )

    // Padding comes before the size modifiers, so the 136dp height is the bordered area. The 12dp
    // above and below sits outside it, for 160dp in all.
    Box(
        modifier = modifier
            .padding(vertical = 12.dp)
            // Dashed rounded border drawn behind the content
            .drawBehind {
                // Corner radius is turned from dp to pixels in the draw scope. The stroke width of
                // 1f is a raw pixel.
                drawRoundRect(
                    color = borderColor,
                    cornerRadius = CornerRadius(12.dp.toPx()),
                    style =
                    Stroke(
                        width = 1f,
                        pathEffect = dashPainter
                    )
                )
            }
            .fillMaxWidth()
            .height(136.dp),
        contentAlignment = Alignment.Center
    ) {
        BonusText(
            text = stringResource(R.string.empty_content),
            color = borderColor,
            textAlign = TextAlign.Center
        )
    }

}
