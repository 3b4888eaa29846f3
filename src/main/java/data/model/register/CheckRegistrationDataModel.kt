/*
 * Holds one receipt line item as Gson reads it from JSON, with price, quantity and sum kept as
 * Double values.
 */
package data.model.register

import com.google.gson.annotations.SerializedName

data class CheckRegistrationDataModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("sum")
    val sum: Double,
    @SerializedName("skuId")
    val skuId: String
)
