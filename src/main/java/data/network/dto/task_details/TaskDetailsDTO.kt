/*
 * Holds the task-details response body that Gson builds from JSON, with each property bound to a
 * capitalised server key.
 */
package data.network.dto.task_details

import com.google.gson.annotations.SerializedName

/**
 * Dates and "Now" stay unparsed strings, and the "Fact" key maps to qntFact. Only purposeValue and
 * scoringAccrualSum are typed nullable, but Gson sets fields by reflection, so a missing key can
 * still leave a non-null field null.
 */
data class TaskDetailsDTO(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("ProjectId")
    val projectId: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Caption")
    val caption: String,
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("Now")
    val now: String,
    @SerializedName("TaskType")
    val taskType: Int,
    @SerializedName("PurposeType")
    val purposeType: Int,
    @SerializedName("PurposeValue")
    val purposeValue: Double?,
    @SerializedName("ScoringAccrual")
    val scoringAccrual: Int,
    @SerializedName("ScoringAccrualSum")
    val scoringAccrualSum: Double?,
    @SerializedName("TasksAttachments")
    val tasksAttachments: List<TaskAttachmentDTO>,
    @SerializedName("StateText")
    val stateText: String,
    @SerializedName("QntDone")
    val qntDone: Double,
    @SerializedName("Fact")
    val qntFact: Int,
    @SerializedName("ScoringAccrualSumText")
    val scoringAccrualSumText: String,
    @SerializedName("FieldSettings")
    val fieldSettings: List<FieldSettingsDTO>,
    @SerializedName("SkuBonusList")
    val skuBonusList: List<SkuBonusDTO>
)
