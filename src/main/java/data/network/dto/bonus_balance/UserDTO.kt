/*
 * Gson fills this bonus balance record from JSON, matching the capitalized keys named in each
 * SerializedName annotation.
 */
package data.network.dto.bonus_balance

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so keys absent from the JSON come through as null.
 */
data class UserDTO (
    @SerializedName("Accrued")
    val accrued: Double?,
    @SerializedName("Available")
    val available: Double?,
    @SerializedName("Burned")
    val burned: Double?,
    @SerializedName("NumberOfActiveTasks")
    val numberOfActiveTasks: Int?,
    @SerializedName("Processing")
    val processing: Double?,
    @SerializedName("TasksPotentialSum")
    val tasksPotentialSum: Double?,
    @SerializedName("Withdrawn")
    val withdrawn: Double?
)
