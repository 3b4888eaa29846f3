/*
 * Draws a viewfinder frame made of four L-shaped white corner marks. They sit over a box that
 * spans the full width and 60% of the available height, inset horizontally from the sides.
 */
package base.barcode_scanner.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

@Composable
fun CornerFrameBox(
    modifier: Modifier = Modifier,
    strokeWidth:Float = 20f,
    cornerLength:Float = 90f,
    color: Color = Color.White,
) {
    // The caller's modifier is applied before the fill sizes, so its constraints bound the 60%
    // height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.6f),
        contentAlignment = Alignment.TopStart
    )  {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val width = size.width
            val height = size.height
            // Only the horizontal edges are inset, by 10% of the width, and the top and bottom
            // corners sit at y = 0 and y = height. For example, a width of 1000 gives an inset of
            // 100 and a right of 900. The top-left arm then runs from x = 100 to 190 with the
            // default cornerLength of 90, measured in pixels.
            val inset = width * 0.1f
            val right = width - inset

            // Верхний левый
            drawLine(
                color,
                Offset(inset, 0f),
                Offset(inset + cornerLength, 0f),
                strokeWidth,
                cap = StrokeCap.Square
            )
            // StrokeCap.Square extends each arm by half the stroke width past both ends. At the
            // default of 20 that is 10 px, so the two arms overlap into a solid corner and spill
            // slightly beyond the canvas edge.
            drawLine(
                color,
                Offset(inset, 0f),
                Offset(inset, cornerLength),
                strokeWidth,
                cap = StrokeCap.Square
            )

            // Верхний правый
            drawLine(
                color,
                Offset(right, 0f),
                Offset(right - cornerLength, 0f),
                strokeWidth,
                cap = StrokeCap.Square
            )
            // The right arms mirror the left ones, so they run leftward from right and downward
            // from the top.
            drawLine(
                color,
                Offset(right, 0f),
                Offset(right, cornerLength),
                strokeWidth,
                cap = StrokeCap.Square
            )

            // Нижний левый
            drawLine(
                color,
                Offset(inset, height),
                Offset(inset + cornerLength, height),
                strokeWidth,
                cap = StrokeCap.Square
            )
            // The bottom arms run upward from height instead of downward from 0.
            drawLine(
                color,
                Offset(inset, height),
                Offset(inset, height - cornerLength),
                strokeWidth,
                cap = StrokeCap.Square
            )

            // Нижний правый
            drawLine(
                color,
                Offset(right, height),
                Offset(right - cornerLength, height),
                strokeWidth,
                cap = StrokeCap.Square
            )
            drawLine(
                color,
                Offset(right, height),
                Offset(right, height - cornerLength),
                strokeWidth,
                cap = StrokeCap.Square
            )
        }
    }
}
