/*
 * Compose modifier extension that draws a shadow whose ambient colour comes from the theme and
 * whose spot colour can be chosen.
 */
package shadow

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.onSurfaceBrightLight

/**
 * Composable because it reads MaterialTheme.colorScheme. When customColor is false, the color
 * argument is ignored and the spot colour is onSurfaceBrightLight in both light and dark themes.
 */
@Composable
fun Modifier.customShadow(
    customColor: Boolean,
    elevation: Dp = 15.dp,
    shape: Shape = RoundedCornerShape(12.dp),
    color: Color = Color.White
) = this.shadow(
    elevation = elevation,
    shape = shape,
    ambientColor = MaterialTheme.colorScheme.surfaceDim,
    spotColor = if (customColor) color else onSurfaceBrightLight
)
