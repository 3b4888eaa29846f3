/*
 * Keeps two field-name labels as compile-time constants, visible only in this file.
 */
package presentation.ui.send_answer.component.answer_field.string_int_decimal

private object FieldName {
    const val FIELD_NAME_SERIAL_NUMBER = "Серийный номер"
    const val FIELD_NAME_PRICE = "Цена"
}
