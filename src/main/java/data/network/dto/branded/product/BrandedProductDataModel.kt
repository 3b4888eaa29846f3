/*
 * Describes one product as Gson parses it, with images as nested BrandedImageDataModel entries and
 * sizes as nested BrandedSizeProductDataModel entries.
 */
package data.network.dto.branded.product

import com.google.gson.annotations.SerializedName
import data.network.dto.branded.common.BrandedImageDataModel

/**
 * Gson reads price into a whole-number Int, and reads sized and enabled as JSON booleans; each
 * entry in sizes carries its own enabled flag beside the product's.
 */
data class BrandedProductDataModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("skuCode")
    val skuCode: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("images")
    val images: List<BrandedImageDataModel>,
    @SerializedName("description1")
    val description1: String,
    @SerializedName("description2")
    val description2: String,
    @SerializedName("sized")
    val sized: Boolean,
    @SerializedName("sizes")
    val sizes: List<BrandedSizeProductDataModel>,
    @SerializedName("enabled")
    val enabled: Boolean
)
