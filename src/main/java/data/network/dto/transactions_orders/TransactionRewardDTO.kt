/*
 * Holds one reward record from a transaction or order response, mapped by Gson from PascalCase
 * JSON keys onto Kotlin properties. No logic runs here: nullable properties take JSON nulls or
 * absent keys.
 */
package data.network.dto.transactions_orders

import com.google.gson.annotations.SerializedName

/**
 * Gson fills non-null properties reflectively, bypassing Kotlin null checks, so a missing key
 * leaves Int at 0, Boolean at false and String at null. Prices is a raw string and is not parsed
 * here.
 */
data class TransactionRewardDTO(
    @SerializedName("Id")
    val id: Int,

    @SerializedName("Name")
    val name: String,

    @SerializedName("RewardType")
    val rewardType: Int,

    @SerializedName("Disabled")
    val disabled: Boolean,

    @SerializedName("Prices")
    val prices: String?,

    @SerializedName("WebLink")
    val webLink: String?,

    @SerializedName("DomainFolderId")
    val domainFolderId: Int?,

    @SerializedName("Group")
    val group: String?,

    @SerializedName("Order")
    val order: Int?,

    @SerializedName("GifteryId")
    val gifteryId: Int?,

    @SerializedName("HasOrders")
    val hasOrders: Boolean,

    @SerializedName("ManualNominalPercent")
    val manualNominalPercent: Double?,

    @SerializedName("CanContactOzon")
    val canContactOzon: Boolean,

    @SerializedName("ProjectId")
    val projectId: Int,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("Image")
    val image: String?,

    @SerializedName("ImageStyle")
    val imageStyle: String?,

    @SerializedName("IsFolder")
    val isFolder: Boolean,

    @SerializedName("ImageStyleMobile")
    val imageStyleMobile: String?,

    @SerializedName("ImageMobilePath")
    val imageMobilePath: String?,

    @SerializedName("OzonCertificate")
    val ozonCertificate: Boolean
)
