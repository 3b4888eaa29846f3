/*
 * Describes one size option of a product, with its own id, name, skuCode and enabled flag.
 */
package data.network.dto.branded.product

import com.google.gson.annotations.SerializedName

data class BrandedSizeProductDataModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("skuCode")
    val skuCode: String,
    @SerializedName("enabled")
    val enabled: Boolean
)
