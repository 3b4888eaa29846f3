/*
 * Declares the MVIKotlin store contract for entering a PIN code and then repeating it. The UI
 * sends Intents, and the store publishes State and emits Labels as one-off events. Actions and
 * Messages are inner types that an implementation can use to change State.
 */
package presentation.decompose.registration.pincode.store

import com.arkivanov.mvikotlin.core.store.Store

interface PinCodeStore : Store<PinCodeStore.Intent, PinCodeStore.State, PinCodeStore.Label> {

    sealed interface Action {
        data class PinCodeChanged(val pinCode: String) : Action
        data class WrongPinCodeChanged(val wrong: Boolean) : Action
        data class RepeatPinCodeChanged(val pinCode: String) : Action
        data class IsRepeatPinCodeEntryChanged(val repeatPinCodeEntry: Boolean) : Action

        data object PinCodeVerified : Action
    }

     sealed interface Label {
        data object PinCodeVerified : Label
        data object BackClick : Label
    }

    /**
     * Every field has a default, so State() is the starting state: empty PIN and repeat PIN, first
     * entry, no error.
     */
    data class State(
        val pinCode: String = "",
        val repeatPinCode: String = "",
        val isRepeatPinCodeEntry: Boolean = false,
        val wrongPinCode: Boolean = false,
    )

    sealed interface Intent {
        data class OnPinCodeChanged(val pinCode: String) : Intent
        data object OnRemoveLastCharacterPinCode : Intent
        data object OnBackClick : Intent
    }

    sealed interface Message {
        data class PinCode(val pinCode: String) : Message
        data class WrongPinCode(val wrong: Boolean) : Message
        data class RepeatPinCode(val pinCode: String) : Message
        data class IsRepeatPinCodeEntry(val repeatPinCodeEntry: Boolean) : Message
    }

}
