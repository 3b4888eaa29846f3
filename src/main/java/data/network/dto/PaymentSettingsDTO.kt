/*
 * Holds a user's bank payment details and a numeric verification state as read from JSON.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so an absent key leaves its field null.
 */
data class PaymentSettingsDTO(
    @SerializedName("BankBik")
    val bankBik: String?,
    @SerializedName("BankCorrAccount")
    val bankCorrAccount: String?,
    @SerializedName("BankName")
    val bankName: String?,
    @SerializedName("BankPaymentAccount")
    val bankPaymentAccount: String?,
    @SerializedName("Comment")
    val comment: String?,
    @SerializedName("UserId")
    val userId: Int?,
    @SerializedName("VerificationState")
    val verificationState: Int?
)
