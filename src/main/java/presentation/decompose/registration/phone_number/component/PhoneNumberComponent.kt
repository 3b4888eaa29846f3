/*
 * Defines the contract the phone-number screen uses: it reads state, and it reports clicks, the
 * typed number and the chosen StateModel.
 */
package presentation.decompose.registration.phone_number.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.registration.phone_number.store.PhoneNumberStore
import presentation.model.StateModel

interface PhoneNumberComponent {

    val state: StateFlow<PhoneNumberStore.State>

    fun onFurtherClick()

    fun onBackClick()

    fun onPhoneNumberChanged(number: String)

    fun onStateChanged(state: StateModel)

    /**
     * The result has no navigation of its own. It calls the given lambdas when its store asks for
     * forward or back navigation.
     */
    interface Factory {
        operator fun invoke(
            furtherClick: () -> Unit,
            navBackStack: () -> Unit,
            componentContext: ComponentContext
        ): PhoneNumberComponent
    }
}
