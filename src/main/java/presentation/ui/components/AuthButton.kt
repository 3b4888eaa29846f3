/*
 * Draws a full-width, pill-shaped text button with fixed light-palette colors that switch to muted
 * tones when isEnabled is false. The caller supplies only the label, the click handler and
 * optional extra modifiers.
 */
package presentation.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.onPrimaryLight
import theme.primaryLight
import theme.surfContainerLowLight
import theme.surfContainerLowestLight

@Composable
fun AuthButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    isEnabled: Boolean = true
) {
    val defaultModifier: Modifier = Modifier.fillMaxWidth()
    // The caller's modifiers come before fillMaxWidth, so caller padding or width limits apply
    // first and the button fills what remains.
    var currentModifier = modifier.then(defaultModifier)
    // These are constant colors and ignore the current theme and dark mode; the two disabled
    // colors show only while isEnabled is false.
    val colors = ButtonDefaults.buttonColors(
        containerColor = primaryLight,
        contentColor = onPrimaryLight,
        disabledContainerColor =  surfContainerLowestLight,
        disabledContentColor = surfContainerLowLight
    ) // TODO: Убрать хардкод цветов
    TextButton(
        modifier = currentModifier,
        enabled = isEnabled,
        onClick = { onClick() },
        shape = CircleShape,
        colors = colors
    )
    {
        // Style fields not set here, such as the font family, are filled in from the ambient text
        // style.
        Text(
            text = text,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontStyle = FontStyle.Normal,
                lineHeight = 20.sp
            )
        )
    }
}
