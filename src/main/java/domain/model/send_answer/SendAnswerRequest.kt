/*
 * Carries an answer to a task, where report items and attachments are required and the trade
 * point, coordinates and execution time default to null.
 */
package domain.model.send_answer

data class SendAnswerRequest(
    val taskId: Int,
    val answerId: Int,
    val tradePointId: Int? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val executionTime: Int? = null,
    val reportItems: List<ReportItem>,
    val attachments: List<AttachmentDetails>
)
