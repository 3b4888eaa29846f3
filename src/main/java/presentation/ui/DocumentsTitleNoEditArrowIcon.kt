/*
 * Shows the left-arrow vector from the imported ui_core R as an Icon, identical in output to
 * DocumentsTitleArrowIcon.
 */
package presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.example.ui_core.R

@Composable
fun DocumentsTitleNoEditArrowIcon() {
    // The tint is read from MaterialTheme, so it follows whichever color scheme is active.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left),
        contentDescription = null,
        modifier = Modifier,
        tint = MaterialTheme.colorScheme.onSurface
    )
}
