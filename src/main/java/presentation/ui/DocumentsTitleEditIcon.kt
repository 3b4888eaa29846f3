/*
 * Shows the ui_core edit vector as a decorative Icon tinted with the theme's onSurface color.
 */
package presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

@Composable
fun DocumentsTitleEditIcon() {
    // No modifier is passed, so the Icon keeps its default modifier and size.
    Icon(
        imageVector = ImageVector.vectorResource(id = com.example.ui_core.R.drawable.ic_edit),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface
    )
}
