/*
 * Maps a task-list DTO entry to its domain model field by field.
 */
package data.mapper

import data.network.dto.task_list.TaskDataDTO

import domain.model.task_list.TaskDomainModel

/**
 * A null purposeValue becomes 0, so the domain model never gets null for it; every other field is
 * copied unchanged.
 */
fun TaskDataDTO.toDomain(): TaskDomainModel {
    return TaskDomainModel(
        id = id,
        name = name,
        startDate = startDate,
        endDate = endDate,
        taskType = taskType,
        purposeType = purposeType,
        purposeValue = purposeValue ?: 0,
        scoringAccrual = scoringAccrual,
        qntDone = qntDone,
        fact = fact,
        scoringAccrualText = scoringAccrualText,
        scoringAccrualSumText = scoringAccrualSumText,
        stateText = stateText
    )
}
