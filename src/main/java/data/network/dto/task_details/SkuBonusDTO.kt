/*
 * Gson model of one SKU bonus entry, mapped from PascalCase keys such as "SkuId".
 */
package data.network.dto.task_details

import com.google.gson.annotations.SerializedName

data class SkuBonusDTO(
    @SerializedName("SkuId") val skuId: Int,
    @SerializedName("SkuName") val skuName: String,
    @SerializedName("Active") val active: Boolean,
    @SerializedName("Bonus") val bonus: Int
)
