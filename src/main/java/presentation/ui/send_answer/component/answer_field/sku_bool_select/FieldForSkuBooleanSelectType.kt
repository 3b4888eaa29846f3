/*
 * Renders one answer field of a task item as a read-only text field inside a card, reading
 * everything from the SendAnswerComponent's state flow. For "sku" and "select" types it shows the
 * chosen value with a trailing button that asks the component to open a picker. Every other type
 * is drawn as a checkbox whose state is reported back through onCheckboxClick. index selects the
 * field's settings in taskDetails.fieldSettings, while itemIndex and fieldToAnswer locate the
 * current answer in currentFieldsMapList.
 */
package presentation.ui.send_answer.component.answer_field.sku_bool_select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import presentation.decompose.send_answer.component.SendAnswerComponent

import theme.roboto

import ui_component.TransparentCheckbox

/**
 * Only the first SKU whose id matches is used for the display name.
 */
private const val FIRST_ITEM_INDEX = 0
/**
 * A stored answer counts as checked only when its value equals 1.0; any other value, including
 * null, leaves the box unchecked.
 */
private const val TRUE_VALUE = 1.0

@Composable
fun FieldForSkuBooleanSelectType(
    modifier: Modifier = Modifier,
    component: SendAnswerComponent,
    fieldToAnswer: String,
    fieldType: String,
    itemIndex: Int,
    index: Int
) {
    val state = component.state.collectAsState()
    // Options of a "select" field are stored as a JSON array of strings
    val optionsList = remember {
        // remember has no keys, so the options are parsed once and kept across recompositions. Any
        // exception during lookup or parsing, such as an out-of-range index or malformed JSON,
        // yields an empty list.
        try {
            val gson = Gson()
            gson.fromJson<List<String>>(
                (state.value.taskDetails.fieldSettings[index]).options,
                object : TypeToken<List<String>>() {}.type
            )
        } catch (e: Exception) {
            listOf<String>()
        }
    }
    // textValue stays empty when no case below finds a value, so the field then shows only its
    // label.
    var textValue = ""
    when (fieldType) {
        "select" -> {
            // The index access and !! throw when the item or key is missing, and the catch leaves
            // textValue empty.
            try {
                textValue =
                    state.value.currentFieldsMapList[itemIndex][fieldToAnswer]!!.value.toString()
            } catch (_: Exception) {
            }
        }

        "bool" -> {
            // For "bool" the field's own name is the shown text, since the checkbox carries the
            // answer itself.
            textValue = (state.value.taskDetails.fieldSettings[index]).name
        }

        "sku" -> {
            val currentSkuId = state.value.currentFieldsMapList[itemIndex][fieldToAnswer]?.value
            val skuList = state.value.taskDetails.skuBonusList
            if (currentSkuId != null) {
                try {
                    // Example: if the answer value is 42 and two entries have skuId 42, the first
                    // one's skuName is shown. With no match, indexing 0 throws
                    // IndexOutOfBoundsException and the text stays empty.
                    textValue = skuList.filter { it.skuId == currentSkuId }[FIRST_ITEM_INDEX].skuName
                } catch (_: IndexOutOfBoundsException) {
                }
            }
        }
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright
        )
    ) {
        // Any fieldType other than these two, not only "bool", takes the checkbox branch below.
        if (fieldType == "sku" || fieldType == "select") {
            TextField(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
                value = textValue,
                onValueChange = { },
                enabled = state.value.editingEnabled,
                readOnly = true,
                trailingIcon = {
                    if (state.value.editingEnabled) {
                        // The picker receives the parsed options only for "select"; for "sku" it
                        // gets an empty list and isSkuPicker set to true.
                        IconButton(onClick = {
                            component.onSkuPickerClick(
                                isSkuPicker = fieldType == "sku",
                                selectedOptionsList = if (fieldType == "select") {
                                    optionsList
                                } else listOf(),
                                fieldToAnswer = fieldToAnswer,
                                fieldType = fieldType,
                                itemIndex = itemIndex
                            )
                        }) {
                            // This icon is always unchecked and only marks the picker button.
                            TransparentCheckbox(checked = false)
                        }
                    }
                },
                label = {
                    Text(
                        text = (state.value.taskDetails.fieldSettings[index]).name,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontFamily = roboto,
                        fontWeight = FontWeight.Normal
                    )
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    disabledLabelColor = MaterialTheme.colorScheme.onSurface,
                    disabledTextColor = MaterialTheme.colorScheme.onSurface,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
        } else {
            // A missing item or key, or an out-of-range itemIndex, leaves the box unchecked.
            var isChecked = false
            try {
                isChecked =
                    state.value.currentFieldsMapList[itemIndex][fieldToAnswer]?.value == TRUE_VALUE
            } catch (_: Exception) {
            }
            // Reports the current checkbox state to the component after every composition
            SideEffect {
                // Runs after each successful composition of this branch, so the component receives
                // the value shown here even before the user taps.
                component.onCheckboxClick(
                    checked = isChecked,
                    fieldToAnswer = fieldToAnswer,
                    fieldType = fieldType,
                    itemIndex = itemIndex
                )
            }
            // No label is passed in this branch, so for "bool" the field name appears as the text
            // value, and other types show an empty field.
            TextField(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
                value = textValue,
                onValueChange = { },
                enabled = state.value.editingEnabled,
                readOnly = true,
                trailingIcon = {
                    if (state.value.editingEnabled) {
                        // Tapping sends the inverted value. The box only changes once the
                        // component updates its state and this composable recomposes.
                        IconButton(onClick = {
                            component.onCheckboxClick(
                                checked = !isChecked,
                                fieldToAnswer = fieldToAnswer,
                                fieldType = fieldType,
                                itemIndex = itemIndex
                            )
                        }) {
                            TransparentCheckbox(checked = isChecked == true)
                        }
                    } else {
                        // With editing off, the checkbox is still shown but has no button, so it
                        // cannot be toggled.
                        TransparentCheckbox(checked = isChecked == true)
                    }
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    disabledLabelColor = MaterialTheme.colorScheme.onSurface,
                    disabledTextColor = MaterialTheme.colorScheme.onSurface,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
        }
    }
}
