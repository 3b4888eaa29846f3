/*
 * Shows the ui_core left-arrow vector tinted with the theme's onSurface color, matching
 * AnswersTitleArrowIcon.
 */
package presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

@Composable
fun DocumentsTitleArrowIcon() {
    // A null description keeps the icon out of accessibility announcements.
    Icon(
        imageVector = ImageVector.vectorResource(id = com.example.ui_core.R.drawable.ic_arrow_left),
        contentDescription = null,
        modifier = Modifier,
        tint = MaterialTheme.colorScheme.onSurface
    )
}
