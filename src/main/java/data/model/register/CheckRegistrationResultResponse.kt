/*
 * Pairs a registered receipt with an SKU list that is nullable and stays null when absent.
 */
package data.model.register

import com.google.gson.annotations.SerializedName
import data.model.sku.CheckSkuDataModel

data class CheckRegistrationResultResponse(
    @SerializedName("receipt")
    val receipt: CheckRegistrationReceiptResult,
    @SerializedName("listSku")
    val listSKU: List<CheckSkuDataModel>?
)
