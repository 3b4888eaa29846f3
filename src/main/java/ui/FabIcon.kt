/*
 * Wraps a drawable resource id as a composable that draws it as a Material 3 icon with a fixed
 * content description.
 */
package ui

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/**
 * fabIconId must name a vector drawable, because vectorResource parses it into an ImageVector.
 */
internal class FabIcon(@param:DrawableRes private val fabIconId: Int) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(id = fabIconId),
            contentDescription = "Add icon"
        )
    }
}
