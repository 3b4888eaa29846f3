/*
 * Keeps two icon blocks for a settings title, a left arrow and an edit icon, both loaded from
 * ui_core vector resources and tinted with the theme's onSurface color.
 */
package presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.example.ui_core.R

object `ComposableSingletons$SettingsTitleKt` {
  /**
   * Loads the vector into a local first; the empty Modifier leaves size and placement to the slot
   * that hosts the icon.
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

  internal val lambda_2: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_edit),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
  }
}
