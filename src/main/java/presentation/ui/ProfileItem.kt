/*
 * Renders one labeled profile field as a rounded 56 dp tile, with a small 12 sp label on top and
 * the value beneath it. The value shows either as an editable single-line field or as plain text.
 * The caller owns both the value and the editing flag. Typed text reaches the caller only through
 * onValueChange, so the shown value changes only when the caller passes the new string back in.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

/**
 * By default the editor opens a number keyboard and the colors follow the theme. readOnly only has
 * an effect while isEditing is true, because it is passed only to the text field.
 */
@Composable
fun ProfileItem(
    modifier: Modifier = Modifier,
    label: String = "",
    value: String = "",
    isEditing: Boolean = false,
    isError: Boolean = false,
    readOnly: Boolean = false,
    cursorColor: SolidColor = SolidColor(MaterialTheme.colorScheme.onSurface),
    valueColor: Color = MaterialTheme.colorScheme.onSurface,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number
    ),
    onValueChange: (String) -> Unit = {},
) {
    // The caller's modifier is applied first, then the rounded background, then the fixed 56 dp
    // height that the label and the value area share.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.surfaceBright,
                shape = RoundedCornerShape(12.dp)
            )
            .height(56.dp)
    ) {
        Text(
            text = label,
            modifier = Modifier
                .padding(8.dp),
            style = TextStyle(
                color = valueColor,
                fontSize = 12.sp,
                fontFamily = roboto,
            )
        )
        // Both branches use the same 16 sp style, 8 dp start padding and 40 dp height, so the
        // value stays in place when the mode switches; only the plain-text branch also pads the
        // end.
        if (isEditing) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp)
                    .height(40.dp),
                readOnly = readOnly,
                textStyle = TextStyle(
                    color = valueColor,
                    fontSize = 16.sp,
                    fontFamily = roboto
                ),
                keyboardOptions = keyboardOptions,
                singleLine = true,
                cursorBrush = cursorColor,
            )
        } else {
            Text(
                text = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp)
                    .height(40.dp)
                    .background(Color.Transparent),
                style = TextStyle(
                    color = valueColor,
                    fontSize = 16.sp,
                    fontFamily = roboto
                ),
            )
        }
    }
}
