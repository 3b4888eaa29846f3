/*
 * Provides row content for a button-like slot: one fixed label, "Открыть". It is styled with the
 * theme's onSecondary colour, the roboto family, 14 sp size and medium weight.
 */
package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.roboto

internal val ComposableSingletonsMaterialScreenKt5: @Composable RowScope.() -> Unit = {
    Text(
        text = "Открыть",
        style = TextStyle(
            color = MaterialTheme.colorScheme.onSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = roboto,
            lineHeight = 20.sp
        )
    )
}
