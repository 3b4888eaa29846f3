/*
 * Declares what the pin code screen offers its UI: a state stream, three user-event handlers, and
 * a factory that takes navigation callbacks plus a ComponentContext.
 */
package presentation.decompose.registration.pincode.component

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.registration.pincode.store.PinCodeStore

interface PinCodeComponent {

    val state: StateFlow<PinCodeStore.State>

    fun onBackClick()

    fun onPinCodeChanged(pinCode: String)

    fun onRemoveLastCharacterPinCode()

    fun interface Factory {

        operator fun invoke(
            furtherClick: () -> Unit,
            navBackStack: () -> Unit,
            navigationAnimation: () -> Unit,
            componentContext: ComponentContext
        ): PinCodeComponent
    }
}
