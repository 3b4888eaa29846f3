/*
 * Gson model of a balance summary mapped from capitalized JSON keys. Every field is nullable, so a
 * missing key gives null rather than zero. It has the same key and type layout as BonusDTO.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class BalanceDTO(
    @SerializedName("Accrued") val accrued: Double?,
    @SerializedName("Available") val available: Double?,
    @SerializedName("Burned") val burned: Double?,
    @SerializedName("NumberOfActiveTasks") val numberOfActiveTasks: Int?,
    @SerializedName("Processing") val processing: Double?,
    @SerializedName("TasksPotentialSum") val tasksPotentialSum: Double?,
    @SerializedName("Withdrawn") val withdrawn: Double?
)
