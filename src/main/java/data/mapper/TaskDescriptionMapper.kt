/*
 * Builds the task-details request DTO and turns the task-details response DTO into domain models.
 * responseToDomain walks the response down through resultDetailToDomain and taskToDomain. Those in
 * turn map each attachment, field setting and SKU bonus with its own converter. Besides copying
 * fields, the task conversion formats the end date and derives a remaining-day count from the end
 * date and the now value. The field-setting conversion replaces a missing name and a missing
 * attachment list with empty values.
 */
package data.mapper

import data.network.dto.task_details.FieldSettingsDTO
import data.network.dto.task_details.ResultDetailDTO
import data.network.dto.task_details.SkuBonusDTO
import data.network.dto.task_details.TaskAttachmentDTO
import data.network.dto.task_details.TaskDescriptionRequestDTO
import data.network.dto.task_details.TaskDescriptionResponseDTO
import data.network.dto.task_details.TaskDetailsDTO

import domain.model.task_details.FieldSettings
import domain.model.task_details.ResultDetail
import domain.model.task_details.SkuBonus
import domain.model.task_details.TaskAttachment
import domain.model.task_details.TaskDescriptionRequest
import domain.model.task_details.TaskDescriptionResponse
import domain.model.task_details.TaskDetails

import util.format_functions.formatDate
import util.remaining_days.remainingDays

/**
 * Only the id goes into the request.
 */
fun TaskDescriptionRequest.requestToDTO(): TaskDescriptionRequestDTO {
    return TaskDescriptionRequestDTO(id = this.id)
}

fun TaskDescriptionResponseDTO.responseToDomain(): TaskDescriptionResponse {
    return TaskDescriptionResponse(
        code = this.code,
        result = this.result.resultDetailToDomain()
    )
}

fun ResultDetailDTO.resultDetailToDomain(): ResultDetail {
    return ResultDetail(
        taskDetails = this.task.taskToDomain()
    )
}

/**
 * endDate is formatted for display, but remainingDays receives the unformatted endDate string
 * together with now, so the day count does not depend on what formatDate returns.
 */
fun TaskDetailsDTO.taskToDomain(): TaskDetails {
    return TaskDetails(
        id = id,
        projectId = projectId,
        name = name,
        caption = caption,
        startDate = startDate,
        endDate = endDate.formatDate(),
        now = now,
        taskType = taskType,
        purposeType = purposeType,
        purposeValue = purposeValue,
        scoringAccrual = scoringAccrual,
        scoringAccrualSum = scoringAccrualSum,
        tasksAttachments = tasksAttachments.map { it.attachmentToDomain() },
        stateText = stateText,
        daysLeft = remainingDays(endDateString = endDate, nowString = now) ,
        qntDone = qntDone,
        qntFact = qntFact,
        scoringAccrualSumText = scoringAccrualSumText,
        fieldSettings = fieldSettings.map { it.toDomain() },
        skuBonusList = skuBonusList.map { it.toDomain() }
    )
}

/**
 * Used for both task-level attachments and field-setting attachments, so a change here affects
 * both.
 */
fun TaskAttachmentDTO.attachmentToDomain(): TaskAttachment {
    return TaskAttachment(
        id = id,
        filePath = filePath,
        fileData = fileData,
        fileName = fileName,
        isImage = isImage
    )
}

/**
 * A null name becomes an empty string and a null attachments list becomes an empty list, so the
 * domain model gets non-null values for both; the other fields, including options, are copied as
 * they are.
 */
fun FieldSettingsDTO.toDomain(): FieldSettings {
    return FieldSettings(
        id = id,
        name = name ?: "",
        description = description,
        type = type,
        itemOrder = itemOrder,
        deleted = deleted,
        options = options,
        fieldToAnswer = fieldToAnswer,
        attachments = attachments?.map { it.attachmentToDomain() } ?: emptyList()
    )
}

fun SkuBonusDTO.toDomain(): SkuBonus {
    return SkuBonus(
        skuId = skuId,
        skuName = skuName,
        active = active,
        bonus = bonus
    )
}
