/*
 * Pairs one category with the list of branded products nested under it in the JSON.
 */
package data.network.dto.branded.category

import com.google.gson.annotations.SerializedName

import data.network.dto.branded.product.BrandedProductDataModel

data class BrandedCategoryWrapperDataModel(
    @SerializedName("category") val category: BrandedCategoryDataModel,
    @SerializedName("products") val products: List<BrandedProductDataModel>
)
