/*
 * Groups string constants naming field value kinds, from numbers and dates to selections and
 * attachments.
 */
package presentation.ui.model

object FieldType {
    const val DECIMAL = "decimal"
    const val INT = "int"
    const val STRING = "string"
    const val SKU = "sku"
    const val DATE = "date"
    const val SELECT = "select"
    const val BOOL = "bool"
    const val ATTACH = "attach"
}
