/*
 * Gson maps a trade point JSON object onto this class; only Id has a concrete type, and every
 * other key is typed Any.
 */
package data.network.dto.transactions_answers

import com.google.gson.annotations.SerializedName

data class TradePointAnswersDTO(
    @SerializedName("Address")
    val address: Any,
    @SerializedName("Area")
    val area: Any,
    @SerializedName("City")
    val city: Any,
    @SerializedName("Error")
    val error: Any,
    @SerializedName("ExternalId")
    val externalId: Any,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Latitude")
    val latitude: Any,
    @SerializedName("Longitude")
    val longitude: Any,
    @SerializedName("Name")
    val name: Any,
    @SerializedName("Region")
    val region: Any,
    @SerializedName("SkuLink")
    val skuLink: Any
)
