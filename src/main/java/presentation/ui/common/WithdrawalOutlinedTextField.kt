/*
 * Renders a single-line Material 3 text field whose text state belongs to the caller, filtering
 * each edit before reporting it through onValueChange. Edits longer than maxLength are dropped. In
 * mask mode the stored value is cut to the number of placeholder characters, while
 * PhoneVisualTransformation handles only how it is displayed. Flags choose the keyboard type and
 * whether the trailing icon appears.
 */
package presentation.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import presentation.util.PhoneVisualTransformation

/**
 * The field only ever shows text.value, so an edit appears on screen only after the caller stores
 * the value it receives through onValueChange.
 */
@Composable
fun WithdrawalOutlinedTextField(
    modifier: Modifier = Modifier,
    text: State<String>,
    onValueChange: (String) -> Unit,

    initialLabel: String,
    mask: String = "",
    maskNumber: Char = '0',
    maxLength: Int = Int.MAX_VALUE,

    isNumberKeyboardOptions: Boolean = false,
    isPhoneKeyboardOptions: Boolean = false,

    isVisibleTrailingIcon: Boolean = false,
    isMask: Boolean = false,
    trailingIcon: Int = 0,
    trailingIconClick: () -> Unit = {},

    containerColor: Color = MaterialTheme.colorScheme.surfaceBright
) {
    // The remember keys cover every value the filtering lambda reads, so a new callback or mask
    // rebuilds the lambda instead of keeping a stale one.
    TextField(
        modifier = modifier.fillMaxWidth(),
        value = text.value,
        onValueChange = remember(maxLength, isMask, onValueChange, mask, maskNumber) {
            { newValue: String ->
                if (newValue.length <= maxLength) {
                    // Reached only when the edit fits maxLength; with maxLength 4, typing a fifth
                    // character reports nothing and the field keeps its old text.
                    if (isMask) {
                        // Keep only as many characters as the mask has digit placeholders
                        val targetLength = mask.count { it == maskNumber }
                        // With mask "+0 (000)" and maskNumber '0' the target length is 4, so
                        // "12345" is reported as "1234".
                        onValueChange(newValue.take(targetLength))
                    } else onValueChange(newValue)
                }
            }
        },
        shape = RoundedCornerShape(12.dp),
        visualTransformation = if (isMask) PhoneVisualTransformation(mask, maskNumber) else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = when {
                // Number wins when both keyboard flags are true.
                isNumberKeyboardOptions -> KeyboardType.Number
                isPhoneKeyboardOptions -> KeyboardType.Phone
                else -> KeyboardType.Text
            }
        ),
        singleLine = true,
        label = {
            Text(
                text = initialLabel,
                color = MaterialTheme.colorScheme.onSurface
            )
        },
        trailingIcon = { if (isVisibleTrailingIcon) BonusIconButton(imageVector = trailingIcon, onClick = trailingIconClick) },
        colors = TextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            cursorColor = MaterialTheme.colorScheme.onSurface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}
