/*
 * Holds one task's details as an immutable value that kotlinx.serialization can encode and decode,
 * with attachments, field settings and SKU bonuses as nested lists.
 */
package domain.model.task_details

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs TaskAttachment, FieldSettings and SkuBonus to be serializable
 * too, and since no property has a default, each one is required when decoding.
 */
@Serializable
data class TaskDetails(
    val id: Int,
    val projectId: Int,
    val name: String,
    val caption: String,
    val startDate: String,
    val endDate: String,
    val now: String,
    val taskType: Int,
    val purposeType: Int,
    val purposeValue: Double?,
    val scoringAccrual: Int,
    val scoringAccrualSum: Double?,
    val tasksAttachments: List<TaskAttachment>,
    val stateText: String,
    val daysLeft: Long,
    val qntDone: Double,
    val qntFact: Int,
    val scoringAccrualSumText: String,
    val fieldSettings: List<FieldSettings>,
    val skuBonusList: List<SkuBonus>
)
