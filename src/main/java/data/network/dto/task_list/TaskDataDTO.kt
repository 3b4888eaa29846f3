/*
 * Holds one task record as Gson reads it from JSON, with each property bound to a capitalized key
 * through SerializedName.
 */
package data.network.dto.task_list

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings with no parsing here; purposeValue is the only nullable field, and
 * qntDone is a Double while fact is an Int.
 */
data class TaskDataDTO(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("TaskType") val taskType: Int,
    @SerializedName("PurposeType") val purposeType: Int,
    @SerializedName("PurposeValue") val purposeValue: Int?,
    @SerializedName("ScoringAccrual") val scoringAccrual: Int,
    @SerializedName("QntDone") val qntDone: Double,
    @SerializedName("Fact") val fact: Int,
    @SerializedName("ScoringAccrualText") val scoringAccrualText: String,
    @SerializedName("ScoringAccrualSumText") val scoringAccrualSumText: String,
    @SerializedName("StateText") val stateText: String
)
