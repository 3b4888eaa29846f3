/*
 * Holds the string codes for select and text field kinds.
 */
package presentation.model

object FieldType {
    const val SELECT = "select"
    const val TEXT = "text"
}
