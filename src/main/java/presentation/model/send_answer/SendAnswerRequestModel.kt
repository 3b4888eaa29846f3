/*
 * Answer submission for a task, with optional trade point, coordinates and execution time, plus
 * report items and attachments.
 */
package presentation.model.send_answer

data class SendAnswerRequestModel(
    val taskId: Int,
    val answerId: Int,
    val tradePointId: Int? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val executionTime: Int? = null,
    val reportItems: List<ReportItemModel>,
    val attachments: List<AttachmentDetailsModel>
)
