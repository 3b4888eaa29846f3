/*
 * Renders one answer input for a report item field whose type is a string, integer or decimal,
 * inside a card. Its text is read from the component's state for the given item and field key, and
 * every accepted edit goes back through component.onStringFieldTextChange, so the shown text only
 * changes when the state changes. Integer and decimal input is filtered by a pattern before it is
 * passed on. Fields named as a price get a ruble suffix on display, and fields named as a serial
 * number get a scan button.
 */
package presentation.ui.send_answer.component.answer_field.string_int_decimal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode2
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import domain.model.send_answer.ReportItemField

import presentation.decompose.send_answer.component.SendAnswerComponent

import theme.roboto

private const val RUBLE_SUFFIX = " ₽"
/**
 * A field value whose text form is exactly this is shown as an empty field.
 */
private const val NULL_STRING_VALUE = "null"

@Composable
fun FieldForStringIntDecimalType(
    modifier: Modifier = Modifier, fieldToAnswer: String, fieldType: String,
    component: SendAnswerComponent, itemsIndex: Int, index: Int
) {
    // The function recomposes on each new state emission, so the field always shows the latest
    // stored value.
    val state by component.state.collectAsState()

    // Throws if itemsIndex is outside the list; a missing field key gives null, which becomes an
    // empty string.
    val reportItemField: ReportItemField? = state.currentFieldsMapList[itemsIndex][fieldToAnswer]
    val value = reportItemField?.value?.toString() ?: ""

    val name = state.taskDetails.fieldSettings[index].name

    // remember has no key, so the pattern is fixed from the first fieldType seen here. Decimal
    // accepts "12", "12." and "12.5" but rejects ".5" and "1.2.3". Int accepts digits only. The
    // empty pattern for other types is never used for filtering.
    val fieldTypePattern = remember {
        when (fieldType) {
            "decimal" -> Regex("^\\d+\\.?\\d*\$")
            "int" -> Regex("^\\d+\$")
            else -> Regex("")
        }
    }

    // The keyboard type is only a hint to the input method; the pattern check below is what
    // actually limits the input.
    val keyboardOptions = remember {
        when (fieldType) {
            "decimal" -> KeyboardOptions(keyboardType = KeyboardType.Decimal)
            "int" -> KeyboardOptions(keyboardType = KeyboardType.Number)
            else -> KeyboardOptions.Default
        }
    }

    // As a visual transformation, the suffix changes only what is drawn, so the stored value never
    // contains " ₽".
    val visualTransformation =
        if (name == "Цена" && value.isNotEmpty()) {
            SuffixTransformation(RUBLE_SUFFIX)
        } else VisualTransformation.None

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceBright)
    ) {
        // The passed modifier goes to the text field, not the card. A field named "Серийный номер"
        // also gets full width.
        TextField(
            value = if (value != NULL_STRING_VALUE) value else "",
            onValueChange = {
                // Numeric fields only accept empty input or text matching their pattern
                if (fieldType == "decimal" || fieldType == "int") {
                    // Empty input is allowed so the user can clear the field. Rejected text such
                    // as "12a" is never sent on, and because the field is driven by state, it
                    // keeps showing the previous value.
                    if (it.isEmpty() || fieldTypePattern.matches(it)) {
                        component.onStringFieldTextChange(
                            it,
                            fieldToAnswer,
                            fieldType,
                            itemsIndex
                        )
                    }
                } else {
                    // All other types are passed on without any check.
                    component.onStringFieldTextChange(
                        it,
                        fieldToAnswer,
                        fieldType,
                        itemsIndex
                    )
                }
            },
            modifier = if (name == "Серийный номер") modifier.fillMaxWidth() else modifier,
            enabled = state.editingEnabled,
            readOnly = false,
            label = {
                Text(
                    text = state.taskDetails.fieldSettings[index].name,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontFamily = roboto,
                    fontWeight = FontWeight.Normal,
                )
            },
            trailingIcon = {
                if (name == "Серийный номер" && state.editingEnabled) {
                    // Shown only for the serial number field while editing is enabled. It sends
                    // the same field key, type and item index as a text edit does.
                    IconButton(onClick = {
                        component.onScanBarcodeClick(
                            fieldToAnswer,
                            fieldType,
                            itemsIndex
                        )
                    }) {
                        Icon(
                            imageVector = Icons.Filled.QrCode2,
                            contentDescription = null
                        )
                    }
                }
            },
            isError = false,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = false,

            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledTextColor = MaterialTheme.colorScheme.onSurface,
                unfocusedLabelColor = MaterialTheme.colorScheme.onSurface,
                focusedLabelColor = MaterialTheme.colorScheme.onSurface,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedTextColor = MaterialTheme.colorScheme.onSurface,
                unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
                cursorColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = Color.Transparent,
                focusedSuffixColor = MaterialTheme.colorScheme.onSurface,
                unfocusedSuffixColor = MaterialTheme.colorScheme.onSurface,
                selectionColors = TextSelectionColors(
                    handleColor = MaterialTheme.colorScheme.onSurface,
                    backgroundColor = MaterialTheme.colorScheme.inverseOnSurface
                )
            )
        )
    }
}
