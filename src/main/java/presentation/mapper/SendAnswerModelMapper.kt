/*
 * Converts send-answer domain objects into presentation models, copying each field unchanged.
 * Nested collections pass through the sibling toModel functions: a report item's fields go through
 * the field mapper, and an attachment's files go through the image mapper.
 */
package presentation.mapper

import domain.model.send_answer.AttachmentDetails
import domain.model.send_answer.ImageData
import domain.model.send_answer.ReportItem
import domain.model.send_answer.ReportItemField
import domain.model.send_answer.SendAnswerResponse
import kotlinx.collections.immutable.toPersistentList
import presentation.model.send_answer.AttachmentDetailsModel
import presentation.model.send_answer.ImageDataModel
import presentation.model.send_answer.ReportItemFieldModel
import presentation.model.send_answer.ReportItemModel
import presentation.model.send_answer.SendAnswerResponseModel

fun ReportItemField.toModel(): ReportItemFieldModel {
    return ReportItemFieldModel(
        name = name,
        value = value,
        type = type
    )
}

fun ReportItem.toModel(): ReportItemModel {
    return ReportItemModel(
        id = id,
        fields = fields.map {
            // Each field is mapped in its original order, then collected into a persistent list so
            // the model holds an immutable list.
            it.toModel()
        }.toPersistentList()
    )
}

fun AttachmentDetails.toModel(): AttachmentDetailsModel {
    // A null files list stays null rather than becoming an empty list, because the safe call skips
    // mapping entirely.
    return AttachmentDetailsModel(
        id = id,
        files = files?.map { it.toModel() }
    )
}

fun ImageData.toModel(): ImageDataModel {
    return ImageDataModel(
        id = id,
        fileName = fileName,
        fileData = fileData,
        fileUri = fileUri
    )
}

fun SendAnswerResponse.toModel(): SendAnswerResponseModel {
    return SendAnswerResponseModel(
        code = code
    )
}
