/*
 * Gson maps one order transaction from JSON with capitalized keys into this class; the dates stay
 * raw strings, the status is a bare integer, and the reward is a nested DTO.
 */
package data.network.dto.transactions_orders

import com.google.gson.annotations.SerializedName

data class TransactionDTO(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("UserFio")
    val userFio: String,
    @SerializedName("UserActiveBalance")
    val userActiveBalance: Double,
    @SerializedName("Reward")
    val reward: TransactionRewardDTO,
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("Comment")
    val comment: String?,
    @SerializedName("CreateDate")
    val createDate: String,
    @SerializedName("ExtraData")
    val extraData: String?,
    @SerializedName("FirstRecievedDate")
    val firstRecievedDate: String?,
    @SerializedName("FirstCompleteDate")
    val firstCompleteDate: String?,
    @SerializedName("GifteryDelayedDate")
    val gifteryDelayedDate: String?,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("AddressId")
    val addressId: Int?,
    @SerializedName("AddressConfirmed")
    val addressConfirmed: Boolean
)
