/*
 * Keeps the text-button label for adding an answer as a reusable composable slot, with a fixed
 * Roboto style whose colour comes from the theme.
 */
package presentation.ui.task_description.task_description_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.roboto

internal object ComposableSingletonsTaskDescriptionScreenKt {
    // Label of the "add answer" text button
    var lambda1: @Composable RowScope.() -> Unit = {
        Text(text = "Добавить ответ",
            style = TextStyle(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                fontFamily = roboto,
                letterSpacing = 0.1.sp,
                lineHeight = 20.sp))
    }
}
