/*
 * Contract for a two-step PIN entry: a first code, a repeat of it, and flows that report whether
 * the two match.
 */
package presentation.manager

import kotlinx.coroutines.flow.StateFlow

interface PinCodeControllerManager {
    val pinCode: StateFlow<String>
    val pinCodeVerified: StateFlow<Boolean>
    val repeatPinCode: StateFlow<String>
    val wrongPinCode: StateFlow<Boolean>
    val isRepeatPinCodeEntry: StateFlow<Boolean>

    fun pinCodeChanged(pinCode: String)

    fun removeLastCharacterPinCode()
}
