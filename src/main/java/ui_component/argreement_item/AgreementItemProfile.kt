/*
 * Renders an agreement row: a checkbox with its own checked state beside a tappable label. The
 * stateful overload keeps the box state locally, reports each toggle to the caller, and hands the
 * label to the text-only overload. The label's tap handler is separate from the checkbox, so
 * tapping the text never toggles it.
 */
package ui_component.argreement_item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AgreementItemProfile(
    initialIsChecked: Boolean,
    text: String,
    append: String,
    onClickText: () -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    // remember reads initialIsChecked only on first composition, so later changes to that argument
    // do not reset the box.
    var isChecked by remember { mutableStateOf(initialIsChecked) }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both box fills are transparent and every border uses onSurface, so only the checkmark
        // shows the checked state.
        val checkboxColors = CheckboxDefaults.colors().copy(
            checkedCheckmarkColor = MaterialTheme.colorScheme.onSurface,
            checkedBoxColor = Color.Transparent,
            uncheckedBoxColor = Color.Transparent,
            checkedBorderColor = MaterialTheme.colorScheme.onSurface,
            uncheckedBorderColor = MaterialTheme.colorScheme.onSurface
        )

        Checkbox(
            checked = isChecked,
            colors = checkboxColors,
            onCheckedChange = { newCheckedState ->
                isChecked = newCheckedState
                onCheckedChange(newCheckedState)
            }
        )

        // With three arguments, this call resolves to the text-only overload below.
        AgreementItemProfile(text = text, append = append, onClickText)
    }
}

@Composable
fun AgreementItemProfile(text: String, append: String, onClick: () -> Unit) {

    val annotatedString = buildAnnotatedString {
        // Here append resolves to the builder's function, because the String parameter named
        // append cannot be called, so text and suffix join into one string.
        append(text)
        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.onSurface)) {
            append(append)
        }
    }

    Text(
        text = annotatedString,
        modifier = Modifier
            .padding(start = 4.dp)
            .clickable(onClick = onClick),
        style = TextStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp)
    )
}
