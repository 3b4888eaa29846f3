/*
 * Renders a single-line filled text field with rounded corners for sign-in style forms, where the
 * caller owns the text and receives every edit through onValueChange. Validity arrives as a
 * State<Boolean> read during composition, so the label turns red only while the field is non-empty
 * and that state is false. Password fields get a trailing button that flips a remembered local
 * flag, which both swaps the icon and switches between masked and plain display.
 */
package ui_component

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.example.ui_core.R

import theme.errorLight

/**
 * The default validity state holds true, so a field given no validity state never shows the error
 * label color.
 */
@Composable
fun AuthOutlinedTextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    initialLabel: String,
    isValidInitialLabel: State<Boolean> = rememberUpdatedState(true),
    isPassword: Boolean = false,
    shapeSize: Dp = 12.dp
) {
    // Password fields start masked. Non-password fields have no toggle, so this stays true and
    // their text is never masked.
    var isPasswordVisible by remember { mutableStateOf(!isPassword) }
    // For example, empty text with validity false keeps onSurface, and typing "a" while validity
    // is still false switches the label to errorLight, so an untouched empty field is not flagged.
    val labelColor =
        if (text.isNotEmpty() && !isValidInitialLabel.value) errorLight else MaterialTheme.colorScheme.onSurface

    // fillMaxWidth is added to the caller's modifier, so the field always spans its parent. With
    // transparent indicators, the container shape is the only visible edge.
    TextField(
        modifier = modifier.fillMaxWidth(),
        value = text,
        onValueChange = onValueChange,
        label = { Text(initialLabel, color = labelColor) },
        trailingIcon = {
            if (isPassword) {
                // The flag lives in remember, so it survives recomposition but resets when the
                // field leaves the composition.
                IconButton(onClick = { isPasswordVisible = !isPasswordVisible }) {
                    // The show icon appears while the text is plain and the hide icon while it is
                    // masked.
                    Icon(
                        painter = painterResource(
                            if (isPasswordVisible) R.drawable.ic_show_password else R.drawable.ic_hide_password
                        ),
                        tint = MaterialTheme.colorScheme.onSurface,
                        contentDescription = null
                    )
                }
            }
        },
        visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true,
        shape = RoundedCornerShape(shapeSize),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surfaceBright,
            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceBright,
            cursorColor = MaterialTheme.colorScheme.onSurface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            errorLabelColor = errorLight
        )
    )
}
