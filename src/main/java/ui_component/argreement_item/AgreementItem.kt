/*
 * Renders one agreement line: a checkbox with a transparent box and darkPrimaryColor border and
 * checkmark, followed by a 16sp label. AgreementItem keeps no state of its own and passes
 * isChecked and onCheckedChange straight to the checkbox. Its modifier parameter goes to
 * AgreeText, not to the Row.
 */
package ui_component.argreement_item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.darkPrimaryColor

@Composable
fun AgreementItem(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    text: String,
    append: String,
    onCheckedChange: (Boolean) -> Unit
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Checkbox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors().copy(
                checkedCheckmarkColor = darkPrimaryColor,
                checkedBoxColor = Color.Transparent,
                uncheckedBoxColor = Color.Transparent,
                checkedBorderColor = darkPrimaryColor,
                uncheckedBorderColor = darkPrimaryColor,
            ),
        )
        AgreeText(modifier = modifier, text, append)
    }

}


@Composable
fun AgreeText(modifier: Modifier = Modifier, text: String, append: String) {
    val annotatedString = buildAnnotatedString {
        append(text)
        withStyle(style = SpanStyle(color = Color.White)) {
            // The call resolves to the builder's append function, and its argument is the String
            // parameter named append.
            append(append)
        }
    }

    // The caller's modifier comes first, and the 4dp start padding spaces the label from the
    // checkbox.
    Text(
        text = annotatedString,
        modifier = modifier.padding(start = 4.dp),
        style = TextStyle(
            color = Color.Black,
            fontSize = 16.sp
        )
    )
}
