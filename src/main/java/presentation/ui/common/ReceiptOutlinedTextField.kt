/*
 * Renders a single-line Material 3 text field that the caller controls: the text shown comes from
 * a State<String> the caller owns, and edits go back through onValueChange, so the field changes
 * only when the caller writes that state. Edits are filtered by length before reaching the caller.
 * An optional trailing icon button, a keyboard type switch, and a rounded container with hidden
 * indicator lines finish the look.
 */
package presentation.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

@Composable
fun ReceiptOutlinedTextField(
    modifier: Modifier = Modifier,
    text: State<String>,
    onValueChange: (String) -> Unit,
    initialLabel: String,
    readOnly: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    isNumberKeyboardOptions: Boolean = false,
    isVisibleTrailingIcon: Boolean = false,
    @DrawableRes trailingIcon: Int = 0,
    trailingIconClick: () -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.surfaceBright
) {
    // Reading text.value here ties the field to the caller's state, so if onValueChange never
    // updates that state, typing has no visible effect.
    TextField(
        value = text.value,
        onValueChange = {
            // Input longer than maxLength is dropped
            if (it.length <= maxLength) {
                // A length equal to maxLength is still accepted; with maxLength 4, "1234" passes,
                // while "12345" is discarded and the field keeps "1234".
                onValueChange(it)
            }
        },
        modifier = modifier.fillMaxWidth(),
        readOnly = readOnly,
        label = {
            Text(text = initialLabel, color = MaterialTheme.colorScheme.onSurface)
        },
        trailingIcon = {
            if (isVisibleTrailingIcon) {
                // vectorResource loads whatever id trailingIcon holds, so turning the flag on only
                // makes sense together with a vector drawable id.
                IconButton(
                    onClick = trailingIconClick
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(trailingIcon),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        },
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isNumberKeyboardOptions) {
                // This picks the phone keypad layout, which changes only the keyboard shown and
                // does not restrict the characters accepted.
                KeyboardType.Phone
            } else {
                KeyboardType.Text
            },
        ),
        shape = RoundedCornerShape(12.dp),
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            unfocusedIndicatorColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            cursorColor = MaterialTheme.colorScheme.onSurface,
        ),
    )
}
