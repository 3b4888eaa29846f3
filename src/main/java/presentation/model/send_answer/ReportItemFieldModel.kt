/*
 * One named report field; value is untyped, and its kind is given as a string.
 */
package presentation.model.send_answer

data class ReportItemFieldModel(
    val name: String,
    val value: Any?,
    val type: String,
    val title: String? = ""
)
