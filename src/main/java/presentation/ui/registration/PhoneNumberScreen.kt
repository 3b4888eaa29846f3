/*
 * Renders the phone number registration step as a controlled form driven by a
 * PhoneNumberComponent. The component's state flow supplies the field text, and edits, back,
 * further and state-list choices go back to it as callbacks. A remembered phoneFocused flag is
 * shared between the change handler and the field's z-order modifier. One validity check on the
 * number decides both the error display and whether the button is enabled.
 */
package presentation.ui.registration

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import presentation.decompose.registration.phone_number.component.PhoneNumberComponent
import presentation.model.StateModel
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthMainBox
import util.email_check.isValidPhoneNumberReg

@Composable
fun PhoneNumberScreen(
    component: PhoneNumberComponent,
    modifier: Modifier = Modifier,
){
    // Collecting the component's state makes each new state recompose the screen; the field shows
    // only what this state holds, so typed text appears once the component stores it.
    val state by component.state.collectAsState()
    // Remembered so the flag survives recomposition; it starts false, is set true by
    // PhoneNumberChangeHandler on the first edit and is read by aboveBorderOnFocus.
    val phoneFocused = remember { mutableStateOf(false) }

    val options = StateModel.states()

    AuthMainBox(
        modifier = modifier,
        onBackClick = { component.onBackClick() }
    ){
        Card(
            colors = CardDefaults.cardColors(
                containerColor = theme.primaryLight.copy(alpha = 0.4f)
            ),
            modifier = modifier.fillMaxWidth()
                .border(BorderStroke(1.dp, theme.outlineVariantLight), shape = RoundedCornerShape(12.dp))
        ) {
            val primaryColor = MaterialTheme.colorScheme.primary
            // Local open/closed flag for the dropdown below; StateItem reads it to decide whether
            // to draw its down arrow.
            var listExpanded by remember { mutableStateOf(false) }

            Column (
                modifier = modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
            ){
                OutlinedTextField(
                    value = state.phoneNumber,
                    onValueChange = { PhoneNumberChangeHandler(component, phoneFocused)(it)},
                    label = { Text("Номер телефона") },
                    modifier = modifier.fillMaxWidth()
                        .aboveBorderOnFocus(value = state.phoneNumber, focused = phoneFocused.value),
                    isError = state.phoneNumber.isNotEmpty() &&  !isValidPhoneNumberReg(state.phoneNumber),
                    supportingText = {
                        if (state.phoneNumber.isNotEmpty() && !isValidPhoneNumberReg(state.phoneNumber))
                            Text("Номер телефона введен некорректно")
                    },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = primaryColor,
                        unfocusedBorderColor = MaterialTheme.colorScheme.primary
                    ),
                    singleLine = true,
                    textStyle = MaterialTheme.typography.bodyLarge.copy(fontSize = 17.sp),
                    shape = RoundedCornerShape(12.dp),
                )
                Spacer(modifier = Modifier.height(5.dp))
                DropdownMenu(
                    expanded = listExpanded,
                    onDismissRequest = { listExpanded = false },
                    offset = DpOffset(100.dp,0.dp),
                ) {
                    // One row per option from StateModel.states(); each row gets its own
                    // StateChangeAction that hands the chosen option to the component.
                    options.forEach { option ->
                        StateItem(
                            listExpanded = listExpanded, onStateChanged = StateChangeAction(component),
                            currentItem = option
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(18.dp))

        AuthButton(
            onClick = { component.onFurtherClick() },
            text = "Далее",
            isEnabled = state.phoneNumber.isNotEmpty() && isValidPhoneNumberReg(state.phoneNumber)
        )
    }

}

@Composable
fun StateItem(
    modifier : Modifier = Modifier,
    listExpanded: Boolean,
    onStateChanged: (StateModel) -> Unit,
    currentItem: StateModel
){
    // The whole 56dp row is the click target, reporting currentItem through onStateChanged.
    Row(
        modifier = modifier.fillMaxWidth()
            .height(56.dp)
            .clickable{onStateChanged(currentItem)},
        verticalAlignment = Alignment.CenterVertically
    ){
        Image(
            painter = painterResource(currentItem.iconResId),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
        )
        Text(currentItem.name, color = Color(0xFF1C2830))
        // Takes the free width so the arrow below sits at the row's end.
        Spacer(Modifier.weight(1f))

        // The down arrow and its 32dp end gap are drawn only while the list is closed.
        if (!listExpanded){
            Icon(painter = painterResource(com.example.ui_core.R.drawable.ic_down), contentDescription = null,
                tint = Color(0xFF1C2830))
            Spacer(modifier.width(32.dp))
        }
    }
    // Drawn after the Row rather than inside it, so each item is followed by a 1dp full-width
    // divider line.
    Spacer(Modifier.fillMaxWidth().size(1.dp).background(theme.outlineVariantLight))
}

/**
 * While the field is focused or holds a number it is drawn above its neighbours, so its outline
 * and floating label are not covered by the card's border.
 */
internal fun Modifier.aboveBorderOnFocus(value: String, focused: Boolean): Modifier =
    zIndex(if (focused || value.isNotEmpty()) 1f else 0f)
