/*
 * Draws a bottom navigation bar background as three outlined shapes: a centre circle and a left
 * and a right piece, each shaped like half a capsule. Each side piece has a notch that follows a
 * ring 6dp outside the circle. The composable measures the padded box and picks the colours.
 * Inside the draw scope, it builds each path and fills it before stroking it. The two path
 * builders mirror each other and both take their notch bounds from the circle path.
 */
package ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@Composable
fun BottomNavBarBackground(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 11.dp)
            .height(65.dp)
    ) {
        // The colours are read here, during composition, because the colorScheme getter is
        // composable and cannot be called inside the drawBehind lambda.
        val fillColor = MaterialTheme.colorScheme.surfaceContainerHigh
        val strokeColor = MaterialTheme.colorScheme.outline
        Box(
            Modifier
                .fillMaxSize()
                .drawBehind {
                    // The offset is the gap between the circle and the notches in the side pieces.
                    val offset = 6.dp.toPx()
                    // A radius of 34dp gives a 68dp circle, which is taller than the 65dp box. So
                    // the circle reaches 1.5dp above and below the draw area, and drawBehind does
                    // not clip it.
                    val radiusCenter = 34.dp.toPx()
                    // At a height of 65dp, the side pieces are about 54.17dp tall, running from
                    // about 5.42dp to 59.58dp.
                    val area = size.height / 1.2f
                    val pathCenter = Path().apply {
                        addOval(
                            Rect(
                                center,
                                radiusCenter
                            )
                        )
                    }
                    drawPath(
                        pathCenter,
                        fillColor,
                        style = Fill
                    )
                    // The stroke width is 3 pixels, not dp, so the outline gets thinner on screens
                    // with higher density.
                    drawPath(
                        pathCenter,
                        color = strokeColor,
                        style = Stroke(width = 3f)
                    )
                    val pathLeft = leftPartPath(
                        size,
                        center,
                        area,
                        radiusCenter,
                        pathCenter,
                        offset
                    )

                    drawPath(
                        pathLeft,
                        fillColor,
                        style = Fill
                    )
                    drawPath(
                        pathLeft,
                        color = strokeColor,
                        style = Stroke(width = 3f)
                    )

                    val pathRight = rightPartPath(
                        size,
                        center,
                        area,
                        radiusCenter,
                        pathCenter,
                        offset
                    )

                    drawPath(
                        pathRight,
                        fillColor,
                        style = Fill
                    )
                    drawPath(
                        pathRight,
                        color = strokeColor,
                        style = Stroke(width = 3f)
                    )
                }
        )
    }
}

/**
 * Builds the left piece as two subpaths. Filling closes each one, so together they cover a rounded
 * left end and a body up to the notch. The straight edge where they meet is never stroked.
 */
fun leftPartPath(
    size: Size,
    center: Offset,
    rectHeight: Float,
    circleRadius: Float,
    circlePath: Path,
    offsetPx: Float
) = Path().apply {
    // The rect is a square with sides of rectHeight, set at the left edge. Going from 90° (bottom)
    // through 180° to 270° (top) traces the rounded left end.
    arcTo(
        rect = Rect(size.toRect().left, center.y - rectHeight / 2, size.toRect().left - ((center.y - rectHeight / 2) - (center.y + rectHeight / 2)), center.y + rectHeight / 2),
        startAngleDegrees = 90.0f,
        sweepAngleDegrees = 180.0f,
        forceMoveTo = false
    )

    // Starts a new subpath at the bottom end of the semicircle. This keeps the edge between the
    // two subpaths out of the stroke.
    moveTo(
        size.toRect().left - ((center.y - rectHeight / 2) - (center.y + rectHeight / 2)) / 2,
        center.y + rectHeight / 2
    )

    // This stops about circleRadius/1.15 left of the centre. With a radius of 34dp, that is about
    // 29.57dp.
    lineTo(
        center.x - circleRadius / 1.15f,
        center.y + rectHeight / 2
    )

    // The ring has a radius of circleRadius plus offsetPx, which is 40dp. The arc goes clockwise
    // from 138° (lower left) to 223° (upper left) and is joined to the line above.
    arcTo(
        rect = Rect(center.x - circleRadius - offsetPx, circlePath.getBounds().top - offsetPx, center.x + circleRadius + offsetPx, circlePath.getBounds().bottom + offsetPx),
        startAngleDegrees = 138.0f,
        sweepAngleDegrees = 85.0f,
        forceMoveTo = false
    )

    lineTo(
        size.toRect().left - ((center.y - rectHeight / 2) - (center.y + rectHeight / 2)) / 2,
        center.y - rectHeight / 2
    )
}

/**
 * Mirror image of leftPartPath. The rounded end is on the right, and the body runs from top to
 * bottom.
 */
fun rightPartPath(
    size: Size,
    center: Offset,
    rectHeight: Float,
    circleRadius: Float,
    circlePath: Path,
    offsetPx: Float
) = Path().apply {
    // Goes from -90° (top) through 0° to 90° (bottom) inside a square with sides of rectHeight at
    // the right edge.
    arcTo(
        rect = Rect(size.toRect().right + ((center.y - rectHeight / 2) - (center.y + rectHeight / 2)), center.y - rectHeight / 2, size.toRect().right, center.y + rectHeight / 2),
        startAngleDegrees = -90.0f,
        sweepAngleDegrees = 180.0f,
        forceMoveTo = false
    )

    moveTo(
        size.toRect().right + ((center.y - rectHeight / 2) - (center.y + rectHeight / 2)) / 2,
        center.y - rectHeight / 2
    )

    lineTo(
        center.x + circleRadius / 1.15f,
        center.y - rectHeight / 2
    )

    // Goes from 318° (upper right) to 43° (lower right) on the same ring that is 40dp from the
    // centre.
    arcTo(
        rect = Rect(center.x - circleRadius - offsetPx, circlePath.getBounds().top - offsetPx, center.x + circleRadius + offsetPx, circlePath.getBounds().bottom + offsetPx),
        startAngleDegrees = 318.0f,
        sweepAngleDegrees = 85.0f,
        forceMoveTo = false
    )

    lineTo(
        size.toRect().right + ((center.y - rectHeight / 2) - (center.y + rectHeight / 2)) / 2,
        center.y + rectHeight / 2
    )
}
