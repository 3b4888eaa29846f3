/*
 * Draws a Material 3 bottom-sheet drag handle tinted with the theme's onSurface color rather than
 * its default.
 */
package presentation.ui.branded_products.point.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
private fun PointInfoBottomSheetDragHandle() {
    BottomSheetDefaults.DragHandle(
        color = MaterialTheme.colorScheme.onSurface
    )
}
