/*
 * Describes payment settings as a numeric verification state plus an optional bank name.
 */
package data.network.dto.bank_account_verification

import com.google.gson.annotations.SerializedName

data class PaymentSettingsDTO(
    @SerializedName("VerificationState") val verificationState: Int,
    @SerializedName("BankName") val bankName: String?
)
