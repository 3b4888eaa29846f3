/*
 * Holds one branded category as Gson reads it: its id, name, nested image object and an enabled
 * flag.
 */
package data.network.dto.branded.category

import com.google.gson.annotations.SerializedName

import data.network.dto.branded.common.BrandedImageDataModel

data class BrandedCategoryDataModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: BrandedImageDataModel,
    @SerializedName("enabled") val enabled: Boolean
)
