/*
 * Sets the shared show-date-picker flag to true; no code in this class sets it back to false.
 */
package presentation.ui

import androidx.compose.runtime.MutableState

private class OpenDatePicker(
    private val showDatePickerDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDatePickerDelegate.value = true
    }
}
