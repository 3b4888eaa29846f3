/*
 * Shows a placeholder for an empty task list: an area filling the available space, inset 12 dp on
 * every side plus another 84 dp at the bottom, outlined by a dashed rounded border and holding a
 * centered message in the theme's secondary color.
 */
package presentation.ui.main_screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import presentation.decompose.main_screen.component.TaskMainScreenComponent

@Composable
fun EmptyTaskContent(
    component: TaskMainScreenComponent
) {
    val state by component.state.collectAsState()
    // Read during composition because the drawBehind lambda is not composable and cannot read
    // MaterialTheme; the border and the text share this color.
    val borderColor = MaterialTheme.colorScheme.secondary
    // Dashes and gaps are each 20 px long, and the phase of 0 starts the outline on a full dash.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 0f)

    // Dashed rounded border drawn behind the placeholder area
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp)
            .padding(bottom = 84.dp)
            .drawBehind {
                // Given in pixels rather than dp, so the border stays one pixel thick at any
                // screen density.
                val strokeWidth = 1f
                // Without an explicit size the rectangle covers the whole area left after padding,
                // and the 12 dp corner radius is converted to pixels inside the draw scope.
                drawRoundRect(
                    color = borderColor,
                    style = Stroke(width = strokeWidth, pathEffect = pathEffect),
                    cornerRadius = CornerRadius(12.dp.toPx())
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // The horizontal padding keeps wrapped lines of the message from touching the dashed
        // border.
        Text(
            modifier = Modifier.padding(horizontal = 2.dp),
            text = "В настоящий момент нет актуальных заданий.",
            color = borderColor,
            textAlign = TextAlign.Center,
        )
    }
}
