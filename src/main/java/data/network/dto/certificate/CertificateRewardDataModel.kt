/*
 * One reward entry with an integer type, a name and a description; prices, web link and mobile
 * image path are nullable Kotlin types, so a JSON null for them needs no special handling.
 */
package data.network.dto.certificate

import com.google.gson.annotations.SerializedName

data class CertificateRewardDataModel(
    @SerializedName("RewardType")
    val rewardType: Int,
    @SerializedName("Prices")
    val prices: List<CertificatePriceDataModel>?,
    @SerializedName("WebLink")
    val webLink: String?,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("ImageMobilePath")
    val imageMobilePath: String?
)
