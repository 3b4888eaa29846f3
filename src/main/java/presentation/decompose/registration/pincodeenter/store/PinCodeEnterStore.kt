/*
 * Defines the pin-code store's contract: intents from the UI, state holding the entered code and a
 * wrong-code flag, messages that update that state, and labels the component turns into
 * navigation.
 */
package presentation.decompose.registration.pincodeenter.store

import com.arkivanov.mvikotlin.core.store.Store

interface PinCodeEnterStore : Store<PinCodeEnterStore.Intent, PinCodeEnterStore.State, PinCodeEnterStore.Label> {

    sealed interface Intent {
        data class PinCodeChanged(val pinCode: String) : Intent
        data object OnRemoveLastCharacterPinCode : Intent
        data object OnLogOut : Intent

    }

    /**
     * The defaults describe the starting screen: no digits entered and no error shown.
     */
    data class State(
        val pinCode: String = "",
        val wrongPinCode: Boolean = false,
    )

    sealed interface Message {
        data class PinCodeChanged(val pinCode: String) : Message
        data class WrongPinCode(val wrongPinCode: Boolean) : Message
    }

    sealed interface Label {
        data object LogOut : Label
        data object PinCodeVerified : Label
    }
}
