/*
 * Runs PIN set-up in two passes. Input fills the first code until it reaches
 * PIN_CODE_CORRECT_LENGTH and then goes to the repeat code. A combine started in init watches both
 * codes and, once both are full, sets either the verified flag or the wrong flag. Deletion is
 * routed the same way as input.
 */
package presentation.manager

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.text.dropLast

class PinCodeControllerManagerImpl @Inject constructor() : PinCodeControllerManager {

    private val customScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val pinCodeFlow = MutableStateFlow("")
    override val pinCode = pinCodeFlow.asStateFlow()

    private val repeatPinCodeFlow = MutableStateFlow("")
    override val repeatPinCode = repeatPinCodeFlow.asStateFlow()

    private val wrongPinCodeFlow = MutableStateFlow(false)
    override val wrongPinCode = wrongPinCodeFlow.asStateFlow()

    private val pinCodeVerifiedFlow = MutableStateFlow(false)
    override val pinCodeVerified = pinCodeVerifiedFlow.asStateFlow()

    /**
     * True once the first code has four characters. Because of SharingStarted.Lazily it stays
     * false until something first collects it.
     */
    override val isRepeatPinCodeEntry =
        pinCodeFlow
            .map { it.isFilled() }
            .stateIn(customScope, SharingStarted.Lazily, false)

    init {
        // Compares both entries once each of them is complete
        combine(pinCodeFlow, repeatPinCodeFlow) { password, repeatPassword ->
            val isEquals = repeatPassword == password
            val isFilled =  password.isFilled() && repeatPassword.isFilled()
            // With 1234 and 1243, wrong becomes true. With 1234 and 123, both flags stay false
            // because the repeat code is not full yet.
            wrongPinCodeFlow.value = !isEquals && isFilled
            pinCodeVerifiedFlow.value = isEquals && isFilled
        }.launchIn(customScope)
    }

    override fun pinCodeChanged(pinCode: String) {
        // Once both codes are full, further input is ignored until a character is removed.
        if (pinCodeFlow.value.isFilled() && repeatPinCodeFlow.value.isFilled()) return
        if (pinCodeFlow.value.isFilled()) repeatPinCodeFlow.value = pinCode
        else pinCodeFlow.value = pinCode
    }

    override fun removeLastCharacterPinCode() {
        // With a full first code and an empty repeat, this leaves both unchanged, since dropLast
        // on an empty string returns an empty string.
        if (pinCodeFlow.value.isFilled()) removeLastCharacter(repeatPinCodeFlow)
        else removeLastCharacter(pinCodeFlow)
    }

    private fun String.isFilled() = this.length == PIN_CODE_CORRECT_LENGTH
    private fun removeLastCharacter(flow: MutableStateFlow<String>) {
        flow.value = flow.value.dropLast(1)
    }
}

const val PIN_CODE_CORRECT_LENGTH = 4
