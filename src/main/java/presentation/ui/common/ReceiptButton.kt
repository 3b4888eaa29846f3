/*
 * Draws a full-width, pill-shaped text button whose label, click handler and enabled state come
 * from the caller, with the enabled flag read from a Compose State during composition.
 */
package presentation.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import theme.roboto

/**
 * Unless the caller passes a State, isEnabled defaults to false, so the button starts disabled;
 * reading isEnabled.value makes this composable recompose when that State changes.
 */
@Composable
fun ReceiptButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    isEnabled: State<Boolean> = rememberUpdatedState(newValue = false)
){
    // fillMaxWidth is chained after the caller's modifier, so width always fills the parent;
    // disabled colors use the lowest surface-container tones.
    TextButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled.value,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainer,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
            disabledContentColor = MaterialTheme.colorScheme.surfaceContainerLow
        )
    ) {
        // No text color is set, so the button's enabled or disabled content color applies.
        Text(
            text = text,
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontStyle = FontStyle.Normal,
                fontFamily = roboto
            )
        )
    }
}
