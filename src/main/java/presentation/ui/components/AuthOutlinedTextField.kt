/*
 * Renders a single-line, themed auth text field whose text is owned by the caller: the current
 * value comes in as text, and each edit goes back out through onValueChange. When isPassword is
 * set, remembered local state masks the input, and a trailing icon button flips that state. The
 * label is drawn in the error color only when the text is non-empty and the caller's validity
 * state reads false.
 */
package presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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
import theme.onPrimaryLight
import theme.outlineVariantLight
import theme.surfContainerLight

/**
 * The default validity state is a remembered constant true, so callers that pass no validation
 * state never see the error label color.
 */
@Composable
fun AuthOutlinedTextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    initialLabel: String,
    isValidInitialLabel: State<Boolean> = rememberUpdatedState(newValue = true),
    isPassword: Boolean = false,
    shapeSize: Dp = 12.dp
) {
    // Password fields start masked; fields without the password toggle start visible and are never masked
    val isPasswordVisible = remember { mutableStateOf(!isPassword) }

    // Empty text always keeps the normal label color, so a field the user has not typed in is
    // never flagged; for example, text "ab" with validity false gives errorLight, while text ""
    // with validity false gives surfContainerLight.
    val labelColor = if (!text.isNullOrEmpty())
        if (isValidInitialLabel.value) surfContainerLight else errorLight
    else surfContainerLight

    // The same shapeSize drives both the border shape and the field's own shape, so the 1dp
    // outline follows the field's rounded corners. The indicator colors are transparent, which
    // leaves that border as the only visible outline.
    TextField(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, outlineVariantLight), RoundedCornerShape(shapeSize)),
        value = text, onValueChange = onValueChange,
        visualTransformation =
            if (isPasswordVisible.value) VisualTransformation.None
            else PasswordVisualTransformation(),
        label = {
            Text(
                text = initialLabel,
                color = labelColor
            )
        },
        trailingIcon = {
            if (isPassword) IconButton(onClick = {
                isPasswordVisible.value = !isPasswordVisible.value
            }) {
                // The icon is chosen from the same visibility state the click toggles, so each tap
                // recomposes with the matching icon and masking.
                val iconId = if (isPasswordVisible.value) R.drawable.ic_show_password
                else R.drawable.ic_hide_password
                Icon(
                    painter = painterResource(iconId), contentDescription = null,
                    tint = onPrimaryLight
                )
            }
        },
        shape = RoundedCornerShape(shapeSize),
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text
        ),
        colors = TextFieldDefaults.colors(
            focusedTextColor = surfContainerLight,
            unfocusedTextColor = surfContainerLight,
            focusedContainerColor = Color(0x66FFFFFF),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedLabelColor = Color.Black,
            unfocusedLabelColor = Color.Black,
            cursorColor = Color.Black,
            errorLabelColor = errorLight,
            unfocusedContainerColor = Color(0x66FFFFFF),
            selectionColors = TextSelectionColors(Color.White, Color(0xCCFFFFFF))
        )
    )
}
