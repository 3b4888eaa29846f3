/*
 * Maps the bonus balance JSON, whose keys are capitalised, onto camel-case properties.
 */
package data.network.dto.bonus_balance

import com.google.gson.annotations.SerializedName

/**
 * Each amount is a nullable Double and the active task count a nullable Int, so a missing key
 * yields null rather than zero.
 */
data class BonusBalanceResultDTO(
    @SerializedName("Accrued") val accrued: Double?,
    @SerializedName("Available") val available: Double?,
    @SerializedName("Burned") val burned: Double?,
    @SerializedName("NumberOfActiveTasks") val numberOfActiveTasks: Int?,
    @SerializedName("Processing") val processing: Double?,
    @SerializedName("TasksPotentialSum") val tasksPotentialSum: Double?,
    @SerializedName("Withdrawn") val withdrawn: Double?
)
