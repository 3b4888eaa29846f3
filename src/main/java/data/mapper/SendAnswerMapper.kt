/*
 * Converts the send-answer domain request into its network DTO tree and maps the response DTO back
 * to a domain response. SendAnswerRequest.toDTO drives the conversion. It hands each report item
 * with its fields, and each attachment with its image files, to their own toDTO extensions, so the
 * nested lists keep the same shape and order.
 */
package data.mapper

import data.network.dto.send_answer.AttachmentDetailsDTO
import data.network.dto.send_answer.ImageDataDTO
import data.network.dto.send_answer.ReportItemDTO
import data.network.dto.send_answer.ReportItemFieldDTO
import data.network.dto.send_answer.SendAnswerRequestDTO
import data.network.dto.send_answer.SendAnswerResponseDTO

import domain.model.send_answer.AttachmentDetails
import domain.model.send_answer.ImageData
import domain.model.send_answer.ReportItem
import domain.model.send_answer.ReportItemField
import domain.model.send_answer.SendAnswerRequest
import domain.model.send_answer.SendAnswerResponse

fun SendAnswerRequest.toDTO(): SendAnswerRequestDTO = SendAnswerRequestDTO(
    taskId = taskId,
    answerId = answerId,
    tradePointId = tradePointId,
    longitude = longitude,
    latitude = latitude,
    executionTime = executionTime,
    reportItems = reportItems.map { it.toDTO() },
    attachments = attachments.map { it.toDTO() }
)

fun ReportItem.toDTO(): ReportItemDTO = ReportItemDTO(
    id = id,
    fields = fields.map { it.toDTO() }
)

/**
 * A null files list stays null in the DTO instead of becoming an empty list.
 */
fun AttachmentDetails.toDTO(): AttachmentDetailsDTO = AttachmentDetailsDTO(
    id = id,
    files = files?.map { it.toDTO() }
)

fun ReportItemField.toDTO(): ReportItemFieldDTO = ReportItemFieldDTO(
    name = name,
    value = value,
    type = type
)

fun ImageData.toDTO(): ImageDataDTO = ImageDataDTO(
    id = id,
    fileName = fileName,
    fileData = fileData
)


/**
 * Only the code field is carried over to the domain response.
 */
fun SendAnswerResponseDTO.toDomain(): SendAnswerResponse {
    return SendAnswerResponse(
        code = code
    )
}
