/*
 * Draws a bitmap onto a black canvas at the given offset, scaled to the given size. Any part of
 * the canvas the image does not cover stays black.
 */
package presentation.ui.crop_image.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import presentation.util.toInt

@Composable
fun ImageCanvas(
    bitmap: ImageBitmap,
    offset: Offset,
    size: Size,
    modifier: Modifier = Modifier
) {
    Canvas(
        modifier = modifier
    ) {
        // Fill the background with black
        drawRect(Color.Black)

        // drawImage takes an integer destination offset and size, so the float Size and Offset are
        // converted before drawing.
        val sizeInt = size.toInt()
        val offsetInt = offset.toInt()

        drawImage(
            image = bitmap,
            dstOffset = offsetInt,
            dstSize = sizeInt
        )
    }
}
