/*
 * Holds one task's details as an immutable value that kotlinx.serialization can encode and decode,
 * with dates kept as strings and nested items in immutable lists.
 */
package presentation.model.task_details

import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is missing; only purposeValue and
 * scoringAccrualSum accept null.
 */
@Serializable
data class TaskDetailsModel(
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
    val tasksAttachments: ImmutableList<TaskAttachmentModel>,
    val stateText: String,
    val daysLeft: Long,
    val qntDone: Double,
    val qntFact: Int,
    val scoringAccrualSumText: String,
    val fieldSettings: ImmutableList<FieldSettingsModel>,
    val skuBonusList: ImmutableList<SkuBonusModel>
)
