/*
 * Supplies row content showing the fixed label "Результаты". It uses the theme's onSecondary
 * colour, so it stays legible on a secondary-coloured container.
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

internal val ComposableSingletonsMaterialScreenKt7: @Composable RowScope.() -> Unit = {
    Text(
        text = "Результаты",
        style = TextStyle(
            color = MaterialTheme.colorScheme.onSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = roboto,
            lineHeight = 20.sp
        )
    )
}
