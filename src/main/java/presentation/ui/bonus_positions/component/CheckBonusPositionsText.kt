/*
 * Draws text with a fixed 16sp size, 20sp line height and the theme's roboto font family. Callers
 * choose the text, color, modifier and alignment, which defaults to centered.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import theme.roboto

@Composable
internal fun CheckBonusPositionsText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign = TextAlign.Center
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 16.sp,
        fontFamily = roboto,
        textAlign = textAlign,
        lineHeight = 20.sp
    )
}
