/*
 * Keeps a shared composable lambda that draws a back-arrow icon.
 */
package base

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.example.ui_core.R

/**
 * Tinted with onSurface; the null description leaves the icon unlabelled for accessibility
 * services.
 */
internal val lambda1: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_back),
        tint = MaterialTheme.colorScheme.onSurface,
        contentDescription = null
    )
}
