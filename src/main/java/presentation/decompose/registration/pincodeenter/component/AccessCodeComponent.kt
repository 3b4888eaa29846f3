/*
 * Defines what a pin-code entry screen offers: a state stream from the pin-code store, handlers
 * for typing, deleting and logging out, and a factory that takes navigation callbacks with a
 * component context.
 */
package presentation.decompose.registration.pincodeenter.component

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.registration.pincodeenter.store.PinCodeEnterStore

interface AccessCodeComponent {

    val state: StateFlow<PinCodeEnterStore.State>

    fun onLogOut()

    fun onRemoveLastCharacterPinCode()

    fun onPinCodeChanged(pinCode: String)

    interface Factory {
        // Callers pass every navigation callback, even ones an implementation may never call.
        operator fun invoke(
            logOut: () -> Unit,
            navigationMain: () -> Unit,
            navigationAnimation: () -> Unit,
            navigationAnimationGreen: () -> Unit,
            componentContext: ComponentContext,
        ): AccessCodeComponent
    }

}
