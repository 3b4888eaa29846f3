/*
 * Gson reads the top-level categories array of the branded response into category wrappers.
 */
package data.network.dto.branded.category

import com.google.gson.annotations.SerializedName

data class BrandedResponseDataModel(
    @SerializedName("categories") val categories: List<BrandedCategoryWrapperDataModel>
)
