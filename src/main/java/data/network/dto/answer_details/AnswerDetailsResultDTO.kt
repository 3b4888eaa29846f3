/*
 * Holds the report items and field settings returned for one answer, reusing item and settings
 * DTOs from the send-answer and task-details packages.
 */
package data.network.dto.answer_details

import com.google.gson.annotations.SerializedName

import data.network.dto.send_answer.ReportItemDTO
import data.network.dto.task_details.FieldSettingsDTO

data class AnswerDetailsResultDTO(
    @SerializedName("items") val items: List<ReportItemDTO>?,
    @SerializedName("fieldSettings") val fieldSettings: List<FieldSettingsDTO>?
)
