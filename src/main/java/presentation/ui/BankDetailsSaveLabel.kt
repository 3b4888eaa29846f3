/*
 * Shows a hard-coded Text label in a Row, bypassing string resources.
 */
package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.BankDetailsSaveLabel() {
    Text(
        text = "Сохранить"
    )
}
