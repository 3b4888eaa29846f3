/*
 * Holds one composable lambda that draws a 14sp medium-weight label in primaryLight with a 20sp
 * line height. Its RowScope receiver lets it be passed directly as the content slot of a row-based
 * button.
 */
package presentation.ui.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.primaryLight

/**
 * Being an object, its property is built once on first access, so every caller shares the same
 * lambda instance.
 */
object ComposableSingletonsRegisterIdentifierScreenKt {
    // Label shown inside the "how to join" text button
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable (RowScope.() -> Unit) = {
        Text(
            "Как присоединиться?",
            color = primaryLight,
            style =
                TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp,
                ),
        )
    }
}
