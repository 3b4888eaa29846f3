/*
 * Gson fills these fields from a JSON reply, with amountBonus kept as text and needSerial as a
 * flag.
 */
package data.model.sku

import com.google.gson.annotations.SerializedName

data class CheckSkuDataModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("amountBonus")
    val amountBonus: String,
    @SerializedName("needSerial")
    val needSerial: Boolean
)
