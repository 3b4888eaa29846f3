/*
 * Shows one date answer as a read-only text field inside a card, driven entirely by the
 * SendAnswerComponent state. The displayed text is read from currentFieldsMapList at itemsIndex
 * under the key fieldToAnswer, while the label comes from taskDetails.fieldSettings at index, so
 * the two indices address different lists. The value is changed through
 * component.onDatePickerClick, and the field shows the new value once the component's state emits
 * it.
 */
package presentation.ui.send_answer.component.answer_field.date

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.example.ui_core.R
import presentation.decompose.send_answer.component.SendAnswerComponent
import theme.roboto

/**
 * The caller's modifier is applied to the inner TextField, not to the Card, which always fills the
 * width.
 */
@Composable
fun FieldForDateType(
    modifier: Modifier = Modifier,
    component: SendAnswerComponent,
    fieldToAnswer: String,
    fieldType: String,
    itemsIndex: Int,
    index: Int
){
    // Collecting the state makes this composable recompose whenever the component emits new state.
    val state = component.state.collectAsState()

    // A missing map entry and a null value both show as an empty field; any other value is shown
    // through toString. itemsIndex must be within currentFieldsMapList or the lookup throws.
    val textValue = if (state.value.currentFieldsMapList[itemsIndex][fieldToAnswer]?.value != null) {
        state.value.currentFieldsMapList[itemsIndex][fieldToAnswer]?.value.toString()
    } else {
        ""
    }

    Card(
        modifier = Modifier
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright
        )
    ) {
        // The disabled colors use the same onSurface text and label as the enabled field, so
        // turning editing off only removes the calendar button.
        TextField(
            value = textValue,
            // the value is only set through the date picker
            onValueChange = { },
            modifier = modifier
                .fillMaxWidth()
                .background(Color.Transparent),
            enabled = state.value.editingEnabled,
            readOnly = true,
            label = {
                Text(
                    text = state.value.taskDetails.fieldSettings[index].name,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto
                )
            },
            trailingIcon = {
                if (state.value.editingEnabled){
                    // The three arguments tell the component which field, of which type, in which
                    // list entry the picked date belongs to.
                    IconButton(onClick = {
                        component.onDatePickerClick(fieldToAnswer, fieldType, itemsIndex)
                    }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_calendar),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            },
            colors = TextFieldDefaults.colors(
                disabledTextColor = MaterialTheme.colorScheme.onSurface,
                disabledLabelColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
        )
    }
}
