/*
 * Report item holding its fields in an immutable list under an id.
 */
package presentation.model.send_answer

import kotlinx.collections.immutable.ImmutableList

data class ReportItemModel(
    val id: Int,
    val fields: ImmutableList<ReportItemFieldModel>
)
