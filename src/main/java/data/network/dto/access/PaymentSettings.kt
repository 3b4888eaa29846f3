/*
 * Holds bank details for payments, such as the BIK, correspondent and payment accounts and bank
 * name, plus an integer VerificationState.
 */
package data.network.dto.access

import com.google.gson.annotations.SerializedName

/**
 * Comment and UserId are typed Any, so Gson fills them with whatever JSON arrives: strings, Double
 * for numbers by default, maps, or null.
 */
data class PaymentSettings(
    @SerializedName("BankBik")
    val bankBik: String,
    @SerializedName("BankCorrAccount")
    val bankCorrAccount: String,
    @SerializedName("BankName")
    val bankName: String,
    @SerializedName("BankPaymentAccount")
    val bankPaymentAccount: String,
    @SerializedName("Comment")
    val comment: Any,
    @SerializedName("UserId")
    val userId: Any,
    @SerializedName("VerificationState")
    val verificationState: Int
)
