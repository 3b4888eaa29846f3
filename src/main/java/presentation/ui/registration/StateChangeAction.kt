/*
 * Callable passed to each state-list row that forwards the chosen StateModel to the component's
 * onStateChanged.
 */
package presentation.ui.registration

import presentation.decompose.registration.phone_number.component.PhoneNumberComponent
import presentation.model.StateModel

internal class StateChangeAction(
    private val component: PhoneNumberComponent,
) : (StateModel) -> Unit {
    override fun invoke(it: StateModel) {
        component.onStateChanged(it)
    }
}
