/*
 * Draws a full-size placeholder box with a dashed rounded outline in the theme's secondary colour
 * and a centred message in the same colour. The message says that a graphical view of the user's
 * statistics will appear here once they keep completing tasks and recording sales and purchases.
 */
package presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

@Composable
fun StubScreenWithGraphs(modifier: Modifier = Modifier) {
    // The stroke is 1 px wide and alternates 20 px of dash with 20 px of gap, starting at phase 0.
    // Because these are raw pixel values, the dash length does not scale with screen density.
    val stroke = Stroke(
        width = 1f,
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(20f, 20f), phase = 0f
        )
    )
    val backgroundColor = MaterialTheme.colorScheme.secondary

    // Modifier order matters here. The padding is applied first, so drawBehind and the clip work
    // on the inset area, leaving 90 dp free at the bottom. The outline uses a 12 dp corner radius,
    // while the later clip uses 30 dp.
    Box(
        modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 90.dp)
            .drawBehind {
                // drawRoundRect centres the stroke on the box edge, so half of the 1 px line falls
                // outside the bounds.
                drawRoundRect(
                    backgroundColor,
                    style = stroke,
                    cornerRadius = CornerRadius(12.dp.toPx())
                )
            }
            .clip(shape = RoundedCornerShape(30.dp))
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Здесь появится графическое отображение вашей статистики. Продолжайте выполнять задания и регистрировать продажи / покупки",
            modifier = Modifier.padding(16.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto,
                lineHeight = 20.sp
            ),
            textAlign = TextAlign.Center
        )
    }
}
