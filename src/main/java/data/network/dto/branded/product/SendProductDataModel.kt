/*
 * Gson-mapped payload with a transaction id, size id, destination code, the client's name in three
 * parts, a phone number and a region code.
 */
package data.network.dto.branded.product

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, and regionCode is written as a JSON number while the other fields
 * are strings.
 */
data class SendProductDataModel(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("sizeId")
    val sizeId: String,
    @SerializedName("destinationCode")
    val destinationCode: String,
    @SerializedName("clientName")
    val clientName: String,
    @SerializedName("clientMiddleName")
    val clientMiddleName: String,
    @SerializedName("clientSurname")
    val clientSurname: String,
    @SerializedName("clientPhoneNumber")
    val clientPhoneNumber: String,
    @SerializedName("regionCode")
    val regionCode: Int
)
