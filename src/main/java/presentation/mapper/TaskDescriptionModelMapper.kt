/*
 * Maps task-details domain objects into presentation models. TaskDetails.toModel copies its scalar
 * fields and sends its attachments, field settings and SKU bonuses through the other three
 * mappers, turning each result into an immutable list. FieldSettings.toModel also maps its own
 * attachments through TaskAttachment.toModel, so attachments reach the model both at task level
 * and per field.
 */
package presentation.mapper

import domain.model.task_details.FieldSettings
import domain.model.task_details.SkuBonus
import domain.model.task_details.TaskAttachment
import domain.model.task_details.TaskDetails
import kotlinx.collections.immutable.toImmutableList
import presentation.model.task_details.FieldSettingsModel
import presentation.model.task_details.SkuBonusModel
import presentation.model.task_details.TaskAttachmentModel
import presentation.model.task_details.TaskDetailsModel

fun FieldSettings.toModel(): FieldSettingsModel {
    // Unlike the task-level lists, these attachments stay a plain mapped List with no immutable
    // conversion, and options is passed through as the same value.
    return FieldSettingsModel(
        id = id,
        name = name,
        description = description,
        type = type,
        itemOrder = itemOrder,
        deleted = deleted,
        options = options,
        fieldToAnswer = fieldToAnswer,
        attachments = attachments.map { it.toModel() }
    )
}

fun SkuBonus.toModel(): SkuBonusModel {
    return SkuBonusModel(
        skuId = skuId,
        skuName = skuName,
        active = active,
        bonus = bonus
    )
}

fun TaskAttachment.toModel(): TaskAttachmentModel {
    // isImage is copied from the domain object, not worked out from fileName or filePath here.
    return TaskAttachmentModel(
        id = id,
        fileName = fileName,
        fileData = fileData,
        filePath = filePath,
        isImage = isImage
    )
}

fun TaskDetails.toModel(): TaskDetailsModel {
    // All three collections keep their element order; an empty source list gives an empty
    // immutable list.
    return TaskDetailsModel(
        id = id,
        projectId = projectId,
        name = name,
        caption = caption,
        startDate = startDate,
        endDate = endDate,
        now = now,
        taskType = taskType,
        purposeType = purposeType,
        purposeValue = purposeValue,
        scoringAccrual = scoringAccrual,
        scoringAccrualSum = scoringAccrualSum,
        tasksAttachments = tasksAttachments.map { it.toModel() }.toImmutableList(),
        stateText = stateText,
        daysLeft = daysLeft,
        qntDone = qntDone,
        qntFact = qntFact,
        scoringAccrualSumText = scoringAccrualSumText,
        fieldSettings = fieldSettings.map { it.toModel() }.toImmutableList(),
        skuBonusList = skuBonusList.map { it.toModel() }.toImmutableList()
    )
}
