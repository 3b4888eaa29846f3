/*
 * Draws a curve that grows from the top of the canvas to its bottom-right corner, with a pointer
 * shape riding its leading end. A fraction from 0 to 1, driven by isVisible, sets how far along
 * the curve to draw. Each frame, the Canvas rebuilds the curve for the current size with
 * createArrowPath and keeps only that fraction of its length. drawPathSegment strokes that part,
 * and drawPointerHead turns the pointer along the curve at the cut point.
 */
package presentation.ui.bonus_positions.component.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.atan2

@Composable
fun AnimatedArrowPointer(
    modifier: Modifier,
    color: Color,
    isVisible: Boolean = true,
    strokeWidth: Dp = 2.dp,
    pointerSize: Dp = 12.dp,
    dashLength: Dp? = 4.dp,
    strokeCap: StrokeCap = StrokeCap.Round,
    pointerShape: Shape = SimpleArrow,
    animationSpec: AnimationSpec<Float> = tween(3000),
) {
    // Remembered, so progress survives recomposition. It starts at 0, so the first frame shows no
    // curve.
    val pathCompletion = remember { Animatable(0f) }

    // Restarts whenever isVisible changes. Hiding snaps back to 0, so showing again replays the
    // whole growth from the top.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            pathCompletion.animateTo(1f, animationSpec)
        } else {
            pathCompletion.snapTo(0f)
        }
    }

    // The width is 0.6 times the height, for example 60 by 100.
    Canvas(
        modifier = modifier.aspectRatio(0.6f)
    ) {
        val width = size.width.toFloat()
        val height = size.height.toFloat()

        // Rebuilt on every draw so the curve always matches the current canvas size.
        val pathToDraw = createArrowPath(width, height)
        val pathMeasure = PathMeasure()
        pathMeasure.setPath(pathToDraw, forceClosed = false)

        val initialPath = Path()
        // For example, a curve length of 200 and a value of 0.25 give 50.
        val stopDistance = pathMeasure.length * pathCompletion.value
        pathMeasure.getSegment(0f, stopDistance, initialPath, startWithMoveTo = true)

        drawPathSegment(
            path = initialPath,
            color = color,
            strokeWidth = strokeWidth,
            dashLength = dashLength,
            strokeCap = strokeCap
        )

        // The head is drawn only once some of the curve exists.
        if (pathCompletion.value > 0) {
            drawPointerHead(
                pathMeasure = pathMeasure,
                stopDistance = stopDistance,
                pointerSize = pointerSize,
                color = color,
                pointerShape = pointerShape
            )
        }

    }
}

fun DrawScope.drawPathSegment(
    path: Path,
    color: Color,
    strokeWidth: Dp,
    strokeCap: StrokeCap,
    dashLength: Dp? = null
) {
    val strokePx = strokeWidth.toPx()
    // A null dashLength gives a solid stroke. Otherwise dashes and gaps are equal, for example
    // 4.dp on and 4.dp off.
    val pathEffect = dashLength?.let {
        val dash = it.toPx()
        PathEffect.dashPathEffect(floatArrayOf(dash, dash))
    }

    drawPath(
        path = path,
        color = color,
        style = Stroke(
            width = strokePx,
            cap = strokeCap,
            pathEffect = pathEffect
        )
    )
}

fun DrawScope.drawPointerHead(
    pathMeasure: PathMeasure,
    stopDistance: Float,
    pointerSize: Dp,
    color: Color,
    pointerShape: Shape
) {
    val position = pathMeasure.getPosition(stopDistance)
    val tangent = pathMeasure.getTangent(stopDistance)

    // Converts radians to degrees. A tangent of (0, 1), pointing straight down, gives 90, which
    // turns a right-pointing shape downward.
    val angleDegrees = atan2(tangent.y, tangent.x) * 180 / PI.toFloat()

    val pointerSizePx = pointerSize.toPx()
    val pointerSizeSize = Size(pointerSizePx, pointerSizePx)

    val outline = pointerShape.createOutline(pointerSizeSize, this.layoutDirection, this)

    // Center the pointer shape on the current end of the path.

    val left = position.x - pointerSizeSize.width / 2
    val top = position.y - pointerSizeSize.height / 2
    // Moves the origin to the top-left of a pointer-sized square centred on the path point, so
    // rotating about the square's centre spins the shape around that point.
    drawContext.transform.translate(left, top)
    try {
        rotate(
            degrees = angleDegrees,
            pivot = pointerSizeSize.center
        ) {
            drawOutline(outline, color)
        }
    } finally {
        // In finally, so the translation is undone even if drawing throws and later drawing is not
        // shifted.
        drawContext.transform.translate(-left, -top)
    }
}


/**
 * With width 60 and height 100, the curve runs from (12, 0) through the controls (12, 70) and (30,
 * 100) to (60, 100). It ends level, so the pointer points right at the end.
 */
fun createArrowPath(width: Float, height: Float): Path {
    return Path().apply {
        // Start at the top.
        val startX = width * 0.2f
        moveTo(startX, 0f)

        // Single cubic Bezier curve from the top down to the bottom-right corner.

        val verticalStartPercent = 0.7f

        cubicTo(
            // First control point: straight below the start point.
            x1 = startX,
            y1 = height * verticalStartPercent,

            // Second control point: halfway across on the bottom edge.
            x2 = width * 0.5f,
            y2 = height,

            // End point: The arrowhead location (bottom right).
            x3 = width,
            y3 = height.toFloat()
        )

    }
}
