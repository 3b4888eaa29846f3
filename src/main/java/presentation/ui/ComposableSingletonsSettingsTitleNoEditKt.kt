/*
 * Keeps a single left-arrow icon block, matching the first block of the editable title but without
 * the second edit icon.
 */
package presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.example.ui_core.R

object `ComposableSingletons$SettingsTitleNoEditKt` {
  /**
   * The tint is read from MaterialTheme, so it follows the active color scheme.
   */
  internal val lambda_1: @Composable () -> Unit = {
    val vector: ImageVector =
        ImageVector.vectorResource(R.drawable.ic_arrow_left)
    Icon(
        imageVector = vector,
        contentDescription = null,
        modifier = Modifier,
        tint = MaterialTheme.colorScheme.onSurface,
    )
  }
}
