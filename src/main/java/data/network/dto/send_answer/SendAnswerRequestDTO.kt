package data.network.dto.send_answer

import com.google.gson.annotations.SerializedName

/**
 * DTO for sending task answer to server
 *
 * @property taskId Task ID
 * @property answerId Answer ID
 * @property tradePointId Trade point ID
 * @property longitude Longitude
 * @property latitude Latitude
 * @property executionTime Time spent on task
 * @property reportItems List of report items
 * @property attachments List of attachments
 */
data class SendAnswerRequestDTO(
    @SerializedName("TaskId")
    val taskId: Int,
    @SerializedName("AnswerId")
    val answerId: Int,
    @SerializedName("TradePointId")
    val tradePointId: Int? = null,
    @SerializedName("Longitude")
    val longitude: Double? = null,
    @SerializedName("Latitude")
    val latitude: Double? = null,
    @SerializedName("ExecutionTime")
    val executionTime: Int? = null,
    @SerializedName("ReportItems")
    val reportItems: List<ReportItemDTO>,
    @SerializedName("Attachments")
    val attachments: List<AttachmentDetailsDTO>
)
