/*
 * Combines report items and field settings; either list may be null, which differs from empty.
 */
package domain.model.answer_details

import domain.model.send_answer.ReportItem
import domain.model.task_details.FieldSettings

data class AnswerDetailsResult(
    val items: List<ReportItem>?,
    val fieldSettings: List<FieldSettings>?
)
