/*
 * Same JSON keys and nullable types as BalanceDTO. Either class can read a payload of this shape,
 * and absent keys come through as null.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class BonusDTO(
    @SerializedName("Accrued") val accrued: Double?,
    @SerializedName("Available") val available: Double?,
    @SerializedName("Burned") val burned: Double?,
    @SerializedName("NumberOfActiveTasks") val numberOfActiveTasks: Int?,
    @SerializedName("Processing") val processing: Double?,
    @SerializedName("TasksPotentialSum") val tasksPotentialSum: Double?,
    @SerializedName("Withdrawn") val withdrawn: Double?
)
