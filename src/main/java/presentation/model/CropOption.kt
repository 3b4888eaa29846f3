/*
 * Groups the drawing settings of a crop frame: colors, alphas and widths for the frame, grid and
 * mask, plus a background color, a minimum vertex distance and a frame size given as a
 * PercentageSize.
 */
package presentation.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class CropOption(
    val frameColor: Color,
    val frameAlpha: Float,
    val frameWidth: Dp,
    val gridColor: Color,
    val gridAlpha: Float,
    val gridWidth: Dp,
    val maskColor: Color,
    val maskAlpha: Float,
    val backgroundColor: Color,
    val minimumVertexDistance: Float,
    val frameSize: PercentageSize,
) {
    companion object {
        /**
         * Preset: white frame at 0.8 alpha and 2 dp, white grid at 0.6 and 1 dp, black mask at
         * 0.5, black background, vertex distance 50f, and frame size built from
         * PercentageSize(0.80f).
         */
        val default = CropOption(
            frameColor = Color.White,
            frameAlpha = 0.8f,
            frameWidth = 2.dp,
            gridColor = Color.White,
            gridAlpha = 0.6f,
            gridWidth = 1.dp,
            maskColor = Color.Black,
            maskAlpha = 0.5f,
            backgroundColor = Color.Black,
            minimumVertexDistance = 50f,
            frameSize = PercentageSize(0.80f),
        )
    }
}
