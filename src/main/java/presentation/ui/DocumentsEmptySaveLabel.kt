/*
 * Shows a hard-coded Text in a Row, using 14sp medium normal type with a 20sp line height.
 */
package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.DocumentsEmptySaveLabel() {
    // No font family is given, so unlike ConfirmEmailLabel this label does not use roboto.
    Text(
        text = "Сохранить",
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontStyle = FontStyle.Normal,
            lineHeight = 20.sp
        )
    )
}
