/*
 * Renders a placeholder card for an empty state: a box with a dashed rounded outline, centered
 * message text and an optional icon underneath. Colors come from the current Material color
 * scheme, and callers can replace the text, height and icon, or hide the icon.
 */
package presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui_core.R
import theme.roboto

@Composable
fun EmptyNotification(
    modifier: Modifier = Modifier,
    text: String = "Уведомлений нет",
    height: Dp = 136.dp,
    icon: Painter = painterResource(R.drawable.ic_photo),
    showIcon: Boolean = true,
) {
    // Read here during composition because the drawBehind lambda runs at draw time and cannot read
    // MaterialTheme.
    val borderColor = MaterialTheme.colorScheme.onSurface
    val dashLength = 20f
    val gapLength = 20f
    // Widths and dash lengths are raw pixels, not dp: a 1px line with 20px dashes separated by
    // 20px gaps, starting at phase 0.
    val stroke = Stroke(
        width = 1f,
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(dashLength, gapLength),
            0f
        )
    )

    Box(
        modifier = modifier
            .drawBehind {
                // The outline uses a 12dp corner radius, converted to pixels with the draw scope's
                // density.
                val corner = CornerRadius(12.dp.toPx())

                drawRoundRect(
                    color = borderColor,
                    style = stroke,
                    cornerRadius = corner
                )
            }
            .clip(RoundedCornerShape(30.dp))
            .fillMaxWidth()
            .size(
                width = 182.dp,
                height = height
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(16.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto
                )
            )
            // When showIcon is false, only the text is shown, still centered in the box.
            if (showIcon) {
                Icon(
                    painter = icon,
                    contentDescription = "Фото паспорта",
                    modifier = Modifier.size(40.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}
