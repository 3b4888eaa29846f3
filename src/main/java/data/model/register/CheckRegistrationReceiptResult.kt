/*
 * Describes a registered receipt with its date, total, fn, fd and fp strings and its line items,
 * which are read from the JSON key listItem.
 */
package data.model.register

import com.google.gson.annotations.SerializedName
import data.model.sku.CheckSkuDataModel

/**
 * listSku has no SerializedName annotation, so Gson binds it by the field name itself.
 */
data class CheckRegistrationReceiptResult(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("sum")
    val sum: Double,
    @SerializedName("fn")
    val fn: String,
    @SerializedName("fd")
    val fd: String,
    @SerializedName("fp")
    val fp: String,
    @SerializedName("listItem")
    val items: List<CheckRegistrationDataModel>,
    val listSku: List<CheckSkuDataModel>
)
