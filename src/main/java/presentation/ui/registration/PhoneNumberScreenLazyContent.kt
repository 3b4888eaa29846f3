package presentation.ui.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import presentation.decompose.registration.phone_number.component.PhoneNumberComponent
import presentation.decompose.registration.phone_number.store.PhoneNumberStore
import presentation.model.StateModel
import presentation.ui.components.NumberTextField
import theme.onSurfaceLight

/**
 * A class that implements the contents of the phone number screen.
 *
 * @param options the list of state models.
 * @param state the phone number state.
 * @param component the phone number component.
 * @param modifier the modifier to apply to this layout.
 * @param phoneFocused whether the phone number field is focused.
 */
internal class PhoneNumberScreenLazyContent(
    private val options: List<StateModel>,
    private val state: State<PhoneNumberStore.State>,
    private val component: PhoneNumberComponent,
    private val modifier: Modifier,
    private val phoneFocused: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    /**
     * Content of the phone number screen.
     *
     * @param lazyColumn a column that displays states and a text field to enter the phone number.
     */
    override fun invoke(lazyColumn: LazyListScope) = with(receiver = lazyColumn) {
        // Every option is iterated, but when collapsed only the option whose name equals stateName
        // emits a row; the rest emit nothing. Keys from optionKey must be distinct, since
        // LazyColumn throws on duplicate keys.
        items(
            items = options,
            key = optionKey(list = options)
        ) { option ->
            if (state.value.listExpanded) StateItem(
                listExpanded = true,
                onStateChanged = StateChangeAction(component),
                currentItem = option,
            ) else if (option.name == state.value.stateName) StateItem(
                listExpanded = false,
                onStateChanged = StateChangeAction(component),
                currentItem = option,
            )
        }

        // A single item placed after all options, so the phone row always follows the visible
        // state row or rows.
        item {
            Row(
                modifier = modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    )
                    .height(height = 56.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the code of the state currently held in the store, next to the number.
                Text(
                    text = state.value.statePhoneCode,
                    modifier = Modifier.padding(start = 4.dp),
                    color = onSurfaceLight
                )

                // The fixed 24.dp height comes first, so size(1.dp) only narrows the width, giving
                // a 1.dp × 24.dp divider. The padding precedes background, so the 12.dp gap stays
                // unpainted.
                Spacer(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .height(height = 24.dp)
                        .size(size = 1.dp)
                        .background(
                            color = Color(color = 0xFF8C8C8C)
                        )
                )

                // phoneFocused is passed in so the change handler can update the shared focus
                // flag.
                NumberTextField(
                    text = state.value.phoneNumber,
                    onValueChange = PhoneNumberChangeHandler(
                        component = component,
                        phoneFocused = phoneFocused
                    )
                )
            }
        }
    }

}

/**
 * A row's key is the option's position in the list, so equal names do not clash.
 */
internal fun optionKey(list: List<StateModel>): (StateModel) -> Any = { list.indexOf(it) }
