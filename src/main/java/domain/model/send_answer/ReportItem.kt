/*
 * Bundles a list of named, typed field values under an integer id.
 */
package domain.model.send_answer

data class ReportItem(
    val id: Int,
    val fields: List<ReportItemField>
)
