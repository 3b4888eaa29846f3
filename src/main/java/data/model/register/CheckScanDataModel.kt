/*
 * Holds the fields of a scanned receipt; the JSON key operation fills typeOperation, alongside
 * date, sum and the fn, fd and fp strings.
 */
package data.model.register

import com.google.gson.annotations.SerializedName

data class CheckScanDataModel(
    @SerializedName("operation")
    val typeOperation: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("sum")
    val sum: Double,
    @SerializedName("fn")
    val fn: String,
    @SerializedName("fd")
    val fd: String,
    @SerializedName("fp")
    val fp: String
)
