/*
 * Holds one report field as a name, an untyped nullable value and a type string.
 */
package domain.model.send_answer

data class ReportItemField(
    val name: String,
    val value: Any?,
    val type: String
)
