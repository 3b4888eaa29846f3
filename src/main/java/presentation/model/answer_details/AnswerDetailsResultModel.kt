/*
 * Groups an answer's report items with its field settings, both held as kotlinx immutable lists
 * that holders of this model cannot modify.
 */
package presentation.model.answer_details

import kotlinx.collections.immutable.ImmutableList
import presentation.model.send_answer.ReportItemModel
import presentation.model.task_details.FieldSettingsModel

data class AnswerDetailsResultModel(
    val items: ImmutableList<ReportItemModel>,
    val fieldSettings: ImmutableList<FieldSettingsModel>
)
