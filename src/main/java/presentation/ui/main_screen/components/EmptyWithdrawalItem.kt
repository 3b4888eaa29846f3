/*
 * Draws an empty placeholder slot with the same 84dp height, 12dp bottom gap and 12dp corner
 * radius as a filled withdrawal item, but with a dashed outline instead of a solid border and a
 * click handler that does nothing.
 */
package presentation.ui.main_screen.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import presentation.ui.common.BonusItemCard

@Composable
fun EmptyWithdrawalItem(
    modifier: Modifier = Modifier
) {
    // Dashed outline drawn behind a transparent card
    val stroke = Stroke(
        width = 1f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 0f)
    )
    // The theme color is read here because the drawBehind lambda runs in a draw scope rather than
    // a composable, and MaterialTheme can't be read there.
    val color = MaterialTheme.colorScheme.secondary
    BonusItemCard(
        modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .height(84.dp)
            .drawBehind {
                // The stroke width and dash lengths are raw pixels (a 1px line with 20px dashes
                // and 20px gaps), while the corner radius is converted from 12dp.
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(12.dp.toPx()),
                    style = stroke
                )
            },
        {},
        Color.Transparent
    ) { }
}
