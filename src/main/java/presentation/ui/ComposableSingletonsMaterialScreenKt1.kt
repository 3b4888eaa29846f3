/*
 * Defines a top-level composable value that draws the white left-arrow icon. Because it is stored
 * as a property, every caller shares the same lambda instance.
 */
package presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.example.ui_core.R

internal val ComposableSingletonsMaterialScreenKt1: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left),
        contentDescription = null,
        tint = Color.White
    )
}
