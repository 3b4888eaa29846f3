/*
 * Holds one item's ids and serials; when writing JSON, Gson uses the attached adapter instead of
 * these annotations.
 */
package data.model.process

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(CheckProcessDataModelAdapter::class)
data class CheckProcessDataModel(
    @SerializedName("itemId") val itemId: String,
    @SerializedName("skuId") val skuId: String,
    @SerializedName("listSerial") val serials: List<String>
)
