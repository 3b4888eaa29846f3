/*
 * Gson mapping for one certificate price; the JSON keys are capitalized, so each SerializedName
 * differs from its Kotlin property in case.
 */
package data.network.dto.certificate

import com.google.gson.annotations.SerializedName

data class CertificatePriceDataModel(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("RewardId")
    val rewardId: Int,
    @SerializedName("Nominal")
    val nominal: Double,
    @SerializedName("Price")
    val price: Double,
    @SerializedName("Active")
    val active: Boolean,
    @SerializedName("CanBeDeleted")
    val canBeDeleted: Boolean
)
