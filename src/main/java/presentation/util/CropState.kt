/*
 * Keeps the crop frame and the image bounds as Compose state and changes the frame in response to
 * drags. A body drag moves the whole frame and then slides it back inside the image. A corner drag
 * moves only that corner's two edges, clamped so the frame stays inside the image and no narrower
 * or shorter than a given minimum. imageRect must be set before either drag is applied, because
 * every clamp reads it.
 */
package presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import presentation.model.TouchRegion

class CropState {

    /**
     * Both rects start as Rect.Zero; they are snapshot state, so composables that read them
     * recompose when a drag changes them.
     */
    internal var frameRect by mutableStateOf(Rect.Zero)
    internal var imageRect by mutableStateOf(Rect.Zero)

    internal fun translateFrameRect(offset: Offset) {
        // If the frame is wider than the image, the left edge is aligned first and the right edge
        // is left outside.
        frameRect = frameRect.translate(offset).constrainToBounds(imageRect)
    }

    internal fun scaleFrameRect(point: TouchRegion.Vertex, amount: Offset, minimumVertexDistance: Float) {
        frameRect = scaleFlexibleRect(point, amount, minimumVertexDistance)
    }

    private fun scaleFlexibleRect(point: TouchRegion.Vertex, amount: Offset, minimumVertexDistance: Float): Rect {
        // All four edges are computed from the same amount, but only the two edges of the dragged
        // corner are used. For example, with left 20, right 100 and minimum 50, a TOP_LEFT drag of
        // x +60 gives 80, which is clamped to 50.
        val left = (frameRect.left + amount.x).adjustLeft(minimumVertexDistance)
        val top = (frameRect.top + amount.y).adjustTop(minimumVertexDistance)
        val right = (frameRect.right + amount.x).adjustRight(minimumVertexDistance)
        val bottom = (frameRect.bottom + amount.y).adjustBottom(minimumVertexDistance)

        return frameRect.run {
            when (point) {
                TouchRegion.Vertex.TOP_LEFT -> copy(
                    left = left,
                    top = top
                )
                TouchRegion.Vertex.TOP_RIGHT -> copy(
                    top = top,
                    right = right
                )
                TouchRegion.Vertex.BOTTOM_LEFT -> copy(
                    left = left,
                    bottom = bottom
                )
                TouchRegion.Vertex.BOTTOM_RIGHT -> copy(
                    right = right,
                    bottom = bottom
                )
            }
        }
    }

    /**
     * coerceIn throws if the upper bound falls below the lower, so the frame must stay at least
     * minSize away from the image edge it faces.
     */
    private fun Float.adjustLeft(minSize: Float): Float =
        this.coerceIn(
            minimumValue = imageRect.left,
            maximumValue = frameRect.right - minSize
        )

    private fun Float.adjustTop(minSize: Float): Float =
        this.coerceIn(
            minimumValue = imageRect.top,
            maximumValue = frameRect.bottom - minSize
        )

    private fun Float.adjustRight(minSize: Float): Float =
        this.coerceIn(
            minimumValue = frameRect.left + minSize,
            maximumValue = imageRect.right
        )

    private fun Float.adjustBottom(minSize: Float): Float =
        this.coerceIn(
            minimumValue = frameRect.top + minSize,
            maximumValue = imageRect.bottom
        )

    private fun Rect.constrainToBounds(bounds: Rect): Rect {
        // Shifts back by the overshoot; with bounds 0 to 100, a frame at -10 to 40 gets dx 10 and
        // lands at 0 to 50.
        val dx = when {
            this.left < bounds.left -> bounds.left - this.left
            this.right > bounds.right -> bounds.right - this.right
            else -> 0F
        }
        val dy = when {
            this.top < bounds.top -> bounds.top - this.top
            this.bottom > bounds.bottom -> bounds.bottom - this.bottom
            else -> 0F
        }

        return this.translate(Offset(dx, dy))
    }
}

/**
 * remember keeps one instance across recompositions but not across configuration changes.
 */
@Composable
fun rememberCropState(): CropState = remember { CropState() }
