/*
 * Keeps one reusable icon block for the settings screen: the left-arrow vector from the shared
 * ui_core resources.
 */
package presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.example.ui_core.R

object `ComposableSingletons$SettingsScreenKt` {
  /**
   * Tinted with onSurface so it follows the active color scheme; no content description is given.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
  }
}
