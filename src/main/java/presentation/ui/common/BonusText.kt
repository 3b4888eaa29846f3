/*
 * Renders text with app typography defaults: Roboto at 14 sp on a 20 sp line height, normal weight
 * and the theme's onSurface color, each overridable per call.
 */
package presentation.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import theme.roboto

@Composable
fun BonusText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.onSurface,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = 20.sp,
    fontFamily: FontFamily = roboto,
    fontWeight: FontWeight = FontWeight.Normal,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Passing a freshly built TextStyle replaces the default LocalTextStyle, so style values not
    // set here are not inherited from the surrounding text style; alignment, line limit and
    // overflow are separate Text arguments.
    Text(
        modifier = modifier,
        text = text,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            lineHeight = lineHeight
        ),
        textAlign = textAlign,
        maxLines = maxLines,
        softWrap = true,
        overflow = overflow,
    )
}
