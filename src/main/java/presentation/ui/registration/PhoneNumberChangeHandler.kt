/*
 * Callable used as the phone field's onValueChange: it forwards each new text to the component,
 * then sets the shared focused flag to true.
 */
package presentation.ui.registration

import androidx.compose.runtime.MutableState
import presentation.decompose.registration.phone_number.component.PhoneNumberComponent

internal class PhoneNumberChangeHandler(
    private val component: PhoneNumberComponent,
    private val phoneFocused: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        component.onPhoneNumberChanged(it)
        phoneFocused.value = true
    }
}
