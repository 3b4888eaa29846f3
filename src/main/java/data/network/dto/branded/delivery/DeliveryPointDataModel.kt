/*
 * Describes one delivery point as Gson reads it from JSON, with each property bound to the key
 * named in its annotation.
 */
package data.network.dto.branded.delivery

import com.google.gson.annotations.SerializedName

/**
 * Every value is a string except regionCode, which Gson reads from a JSON number into an Int.
 */
data class DeliveryPointDataModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("workTime")
    val workTime: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("company")
    val company: String,
    @SerializedName("regionCode")
    val regionCode: Int
)
