/*
 * Holds date picker state: a visibility flag, plus the field, field type and item index that a
 * chosen date answers.
 */
package presentation.decompose.send_answer.store

data class DatePickerState(
    val showDatePicker: Boolean,
    val fieldToAnswer: String,
    val fieldType: String,
    val itemIndex: Int
)
