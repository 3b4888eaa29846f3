/*
 * Declares the store's state and message types. Intent carries the component's events in, and
 * Label carries navigation requests out. Action and Message are not among the Store's type
 * parameters.
 */
package presentation.decompose.registration.phone_number.store

import com.arkivanov.mvikotlin.core.store.Store
import presentation.model.StateModel

interface PhoneNumberStore :
    Store<PhoneNumberStore.Intent, PhoneNumberStore.State, PhoneNumberStore.Label> {

    /**
     * A new state starts with a preset country name and code "+7", an empty number, a disabled
     * button and a collapsed list.
     */
    data class State(
        val stateName: String = "Российская Федерация",
        val statePhoneCode: String = "+7",
        val phoneNumber: String = "",
        val shouldButtonEnabled: Boolean = false,
        val listExpanded: Boolean = false
    )

    sealed interface Intent {
        data object OnFurtherClick : Intent
        data class OnPhoneNumberChanged(val phoneNumber: String) : Intent
        data class OnStateChanged(val state: StateModel) : Intent
        data object OnBackClick : Intent
    }

    sealed interface Label {
        data object FurtherClick : Label
        data object BackClick : Label
    }

    sealed interface Action {
        data object SetInitialCountryCodeInFacade : Action
    }

    /**
     * Each message carries exactly one changed value, the chosen StateModel or the typed number.
     */
    sealed interface Message {
        data class StateChanged(val state: StateModel) : Message
        data class PhoneNumberChanged(val number: String) : Message
    }
}
