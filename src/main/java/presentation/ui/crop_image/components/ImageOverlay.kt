/*
 * Draws a crop overlay: a dimming mask with the crop rectangle cut out of it, then the rectangle's
 * border, four corner brackets and a rule-of-thirds grid. ImageOverlay takes the crop rectangle as
 * a top-left offset and size in canvas pixels, plus a CropOption that supplies colors, alphas and
 * widths. It passes the same three values to each private DrawScope helper. The mask must be
 * finished and its layer restored before the helpers draw, so that the cut-out clears only the
 * mask.
 */
package presentation.ui.crop_image.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import presentation.model.CropOption
import presentation.util.translate
import presentation.util.translateX
import presentation.util.translateY

@Composable
fun ImageOverlay(
    offset: Offset,
    size: Size,
    option: CropOption,
    modifier: Modifier = Modifier
) {
    Canvas(modifier) {
        val canvas = this.drawContext.canvas.nativeCanvas
        // saveLayer(null, null) opens an offscreen layer over the whole canvas, and the returned
        // count lets restoreToCount pop exactly this layer. Without the layer, SrcOut would also
        // erase content already drawn on the canvas.
        val layerCount = canvas.saveLayer(null, null)

        // 遮罩
        drawRect(
            color = option.maskColor,
            alpha = option.maskAlpha
        )
        // 在遮罩中影像切出去
        drawRect(
            color = Color.Transparent,
            topLeft = offset,
            size = size,
            blendMode = BlendMode.SrcOut
        )
        // 取消 saveLayer
        canvas.restoreToCount(layerCount)
        // These strokes come after the restore, so the SrcOut cut does not touch them.
        drawFrame(offset, size, option) // 取景框

        drawCorner(offset, size, option) // 畫角落

        drawGrid(offset, size, option) // 格狀線
    }
}

/**
 * 取景框
 */
private fun DrawScope.drawFrame(offset: Offset, size: Size, option: CropOption) {
    // The stroke is centered on the rectangle edge, so half of frameWidth lies outside the crop
    // area and half inside.
    drawRect(
        color = option.frameColor,
        topLeft = offset,
        size = size,
        alpha = option.frameAlpha,
        style = Stroke(width = option.frameWidth.toPx())
    )
}

/**
 * 畫四個角落
 */
private fun DrawScope.drawCorner(offset: Offset, size: Size, option: CropOption) {
    // Each corner point moves 4dp inward on both axes and gets one horizontal and one vertical
    // arm, each half of minimumVertexDistance long; for example, 40 gives 20-pixel arms. Each
    // horizontal arm starts half a line width beyond the corner point, on the outer side. This
    // covers the outer square where the vertical arm begins, so the two butt-ended lines meet
    // without a notch.
    val bounds = androidx.compose.ui.geometry.Rect(offset, size)

    // 線寬
    val widthPx = option.frameWidth.toPx()
    // 角落向內縮的距離
    val cornerOffsetPx = 4.dp.toPx()
    // 角落線的總長度
    val minimumVertexDistance = option.minimumVertexDistance
    // 角落線長度的一半
    val halfVertexDistance = minimumVertexDistance / 2f
    // 線寬平分後置換成負數
    val invertedHalfWidth = -widthPx / 2f

    // 左上的線
    bounds.topLeft.translate(cornerOffsetPx, cornerOffsetPx).also { corner ->
        // 橫線
        drawLine(
            color = option.frameColor,
            start = corner.translateX(invertedHalfWidth),
            end = corner.translateX(halfVertexDistance),
            strokeWidth = widthPx
        )
        // 直線
        drawLine(
            color = option.frameColor,
            start = corner,
            end = corner.translateY(halfVertexDistance),
            strokeWidth = widthPx
        )
    }

    // 右上的線
    bounds.topRight.translate(-cornerOffsetPx, cornerOffsetPx).also { corner ->
        drawLine(
            color = option.frameColor,
            start = corner.translateX(widthPx / 2f),
            end = corner.translateX(-halfVertexDistance),
            strokeWidth = widthPx
        )
        // The top arms run downward, with a positive y offset, from the inset corner point.
        drawLine(
            color = option.frameColor,
            start = corner,
            end = corner.translateY(halfVertexDistance),
            strokeWidth = widthPx
        )
    }

    // 左下的線
    bounds.bottomLeft.translate(cornerOffsetPx, -cornerOffsetPx).also { corner ->
        drawLine(
            color = option.frameColor,
            start = corner.translateX(-widthPx / 2f),
            end = corner.translateX(halfVertexDistance),
            strokeWidth = widthPx
        )
        // The bottom corners use a negative halfVertexDistance, so their vertical arms run upward
        // into the rectangle.
        drawLine(
            color = option.frameColor,
            start = corner,
            end = corner.translateY(-halfVertexDistance),
            strokeWidth = widthPx
        )
    }

    // 右下的線
    bounds.bottomRight.translate(-cornerOffsetPx, -cornerOffsetPx).also { corner ->
        drawLine(
            color = option.frameColor,
            start = corner.translateX(widthPx / 2f),
            end = corner.translateX(-halfVertexDistance),
            strokeWidth = widthPx
        )
        drawLine(
            color = option.frameColor,
            start = corner,
            end = corner.translateY(-halfVertexDistance),
            strokeWidth = widthPx
        )
    }
}

/**
 * 畫格狀線
 */
private fun DrawScope.drawGrid(offset: Offset, size: Size, option: CropOption) {
    // The lines sit at one third and two thirds of each side. For a 300×150 rectangle, the
    // vertical lines fall 100 and 200 pixels from the left edge, and the horizontal lines fall 50
    // and 100 pixels from the top.
    val bounds = androidx.compose.ui.geometry.Rect(offset, size)
    val widthPx = option.gridWidth.toPx()

    // 左 右 中間兩條線
    drawLine(
        color = option.gridColor,
        start = bounds.topLeft.translateX(size.width / 3f),
        end = bounds.bottomLeft.translateX(size.width / 3f),
        strokeWidth = widthPx,
        alpha = option.gridAlpha
    )
    drawLine(
        color = option.gridColor,
        start = bounds.topLeft.translateX(size.width / 3f * 2f),
        end = bounds.bottomLeft.translateX(size.width / 3f * 2f),
        strokeWidth = widthPx,
        alpha = option.gridAlpha
    )

    // 上 下 中間兩條線
    drawLine(
        color = option.gridColor,
        start = bounds.topLeft.translateY(size.height / 3f),
        end = bounds.topRight.translateY(size.height / 3f),
        strokeWidth = widthPx,
        alpha = option.gridAlpha
    )
    // This line spans from topLeft to topRight shifted down, so it covers the full width at two
    // thirds of the height.
    drawLine(
        color = option.gridColor,
        start = bounds.topLeft.translateY(size.height / 3f * 2f),
        end = bounds.topRight.translateY(size.height / 3f * 2f),
        strokeWidth = widthPx,
        alpha = option.gridAlpha
    )
}
