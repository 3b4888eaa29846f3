/*
 * Draws a 56 dp rounded profile row with a single-line value and a trailing icon, and reports taps
 * on the row through onClick. The caller owns the text: the field shows value as passed and
 * forwards edits to onValueChange only while isEditing is true. Colors, keyboard options and the
 * cursor brush come from parameters, with defaults taken from the theme.
 */
package ui_component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

/**
 * onClick and icon have no defaults, so every caller must supply them, while cursorColor defaults
 * to a transparent brush, so no caret is visible unless the caller passes one.
 */
@Composable
fun ProfileItemDataPicker(
    modifier: Modifier = Modifier,
    label: String = "",
    value: String = "",
    onValueChange: (String) -> Unit = {},
    onClick: () -> Unit,
    isEditing: Boolean = false,
    icon: Painter,
    valueColor: Color = MaterialTheme.colorScheme.onSurface,
    background: Color = MaterialTheme.colorScheme.surfaceBright,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    cursorColor: SolidColor = SolidColor(Color.Transparent),
) {
    // clickable comes before background in the chain, and the background shape does not clip, so
    // the tap area is the full rectangle, including the corners outside the 12 dp rounding.
    Column(
        modifier = modifier
            .height(56.dp)
            .clickable(onClick = { onClick.invoke() })
            .background(
                color = background,
                shape = RoundedCornerShape(12.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // readOnly is set, so the field takes no typed input, and the isEditing check also
            // blocks any reported change before it reaches the caller.
            BasicTextField(
                value = value,
                onValueChange = {
                    if ( isEditing ) onValueChange( it )
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 8.dp,
                    ),
                readOnly = true,
                textStyle = TextStyle(
                    color = valueColor,
                    fontSize = 16.sp,
                    fontFamily = roboto
                ),
                cursorBrush = cursorColor,
                keyboardOptions = keyboardOptions,
                singleLine = true,
            )
            // The tint reuses valueColor so the icon always matches the text, and the bottom
            // padding lifts it a little above the row's center.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = 16.dp,
                        bottom = 8.dp
                    )
                    .align(Alignment.CenterVertically),
                tint = valueColor
            )
        }


    }
}
