/*
 * Defines one button label: a row-scoped Text holding a hard-coded literal.
 */
package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ButtonLabel: @Composable RowScope.() -> Unit = {
  Text(text = "Ответить")
}
