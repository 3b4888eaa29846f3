/*
 * Shows the ui_core left-arrow vector as an Icon tinted with the theme's onSurface color.
 */
package presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

@Composable
fun AnswersTitleArrowIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        imageVector = ImageVector.vectorResource(com.example.ui_core.R.drawable.ic_arrow_left),
        contentDescription = null,
        modifier = Modifier,
        tint = MaterialTheme.colorScheme.onSurface
    )
}
