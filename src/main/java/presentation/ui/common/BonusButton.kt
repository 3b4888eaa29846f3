/*
 * Draws a pill-shaped Material 3 text button whose label is rendered by BonusText, with colors
 * taken from the theme's color scheme unless the caller overrides them. Enabled state arrives as a
 * State<Boolean>, so a caller can pass observable state and the button follows its changes.
 */
package presentation.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * The default isEnabled wraps a constant true, so the button stays enabled unless a state is
 * passed; maxLines defaults to Int.MAX_VALUE, which sets no cap on label lines.
 */
@Composable
fun BonusButton(
    modifier: Modifier = Modifier,
    text: String,
    containerColor: Color = MaterialTheme.colorScheme.secondary,
    contentColor: Color = MaterialTheme.colorScheme.primary,
    disabledContentColor: Color = MaterialTheme.colorScheme.surfaceContainerLow,
    onClick: () -> Unit,
    border: BorderStroke? = null,
    isEnabled: State<Boolean> = rememberUpdatedState(newValue = true),
    maxLines: Int = Int.MAX_VALUE,
) {
    // Reading isEnabled.value here, during composition, means a change in the caller's state
    // recomposes the button; the disabled container color is fixed to surfaceContainerLowest,
    // while the disabled content color comes from the parameter.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled.value,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
            disabledContentColor = disabledContentColor,
        ),
        border = border,
    ) {
        BonusText(
            text = text,
            color = Color.Unspecified,
            fontWeight = FontWeight.Medium,
            maxLines = maxLines
        )
    }
}
