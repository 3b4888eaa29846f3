/*
 * Holds the four bank fields that PaymentSettingsDTO also has, all non-null, without its user,
 * comment and verification fields.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class PaymentSettingsUpdateDTO(
    @SerializedName("BankBik")
    val bankBik: String,
    @SerializedName("BankCorrAccount")
    val bankCorrAccount: String,
    @SerializedName("BankName")
    val bankName: String,
    @SerializedName("BankPaymentAccount")
    val bankPaymentAccount: String
)
