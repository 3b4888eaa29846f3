package presentation.ui.bonus_positions.component.animation

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The tip points along +x, so a rotation of 0° points right. The notch sits at the shape's center,
 * which is where the pointer is placed on the path end.
 */
object SimpleArrow : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val width = size.width
        val height = size.height
        val outlinePath = Path().apply {
            // 1. Start at the top-left (Tail Top)
            moveTo(x = 0f, y = 0f)

            // 2. Draw to the tip (Far Right, Middle Height)
            lineTo(x = width, y = height * 0.5f)

            // 3. Draw to bottom-left (Tail Bottom)
            lineTo(x = 0f, y = height)

            // 4. Draw back to the inner notch (The "V" cut)
            // We move halfway up and halfway across to create that arrow-like depth
            lineTo(x = width * 0.5f, y = height * 0.5f)

            // 5. Close the path (drawing a line from here back to 0,0)
            close()
        }
        // The notch makes the path concave, so it cannot be a rectangle or rounded outline.
        return Outline.Generic(outlinePath)
    }

}
