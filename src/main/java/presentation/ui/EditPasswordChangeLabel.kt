/*
 * Shows a hard-coded Text in a Row, styled exactly like DocumentsEmptySaveLabel: 14sp medium with
 * a 20sp line height.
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
fun RowScope.EditPasswordChangeLabel() {
    // Because the text is a literal rather than a resource, it is not localized.
    Text(
        text = "Изменить",
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontStyle = FontStyle.Normal,
            lineHeight = 20.sp
        )
    )
}
