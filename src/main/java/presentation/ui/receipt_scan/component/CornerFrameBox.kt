/*
 * Draws a viewfinder-style frame: four L-shaped corner brackets on a Canvas that fills a
 * full-width box 65% as tall as the parent allows. Each bracket is two round-capped lines meeting
 * at a corner, and all brackets are inset horizontally from the edges.
 */
package presentation.ui.receipt_scan.component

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
    strokeWidth: Float = 20f,
    cornerLength: Float = 90f,
    color: Color = Color.White
) {
    // The caller's modifier comes first, then the size fractions, so a 1000 px maximum height
    // gives a 650 px box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.65f),
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val w = size.width
            val h = size.height
            // Corner brackets are inset horizontally by 10% of the width
            val margin = w * 0.1f

            // Top corners sit at y = 0, and cornerLength and strokeWidth are in pixels, not dp;
            // for w = 1000 the top-left bracket runs from x = 100 to 190 and down to y = 90.
            drawLine(color, Offset(margin, 0f), Offset(margin + cornerLength, 0f), strokeWidth, StrokeCap.Round)
            drawLine(color, Offset(margin, 0f), Offset(margin, cornerLength), strokeWidth, StrokeCap.Round)
            drawLine(color, Offset(w - margin, 0f), Offset(w - margin - cornerLength, 0f), strokeWidth, StrokeCap.Round)
            drawLine(color, Offset(w - margin, 0f), Offset(w - margin, cornerLength), strokeWidth, StrokeCap.Round)
            // Bottom corners mirror the top ones at y = h, with their vertical strokes running
            // upward.
            drawLine(color, Offset(margin, h), Offset(margin + cornerLength, h), strokeWidth, StrokeCap.Round)
            drawLine(color, Offset(margin, h), Offset(margin, h - cornerLength), strokeWidth, StrokeCap.Round)
            drawLine(color, Offset(w - margin, h), Offset(w - margin - cornerLength, h), strokeWidth, StrokeCap.Round)
            drawLine(color, Offset(w - margin, h), Offset(w - margin, h - cornerLength), strokeWidth, StrokeCap.Round)
        }
    }
}
