/*
 * Unwraps the verification result to its capitalised PaymentSettings JSON object.
 */
package data.network.dto.bank_account_verification

import com.google.gson.annotations.SerializedName

data class BankAccountVerificationResultDTO(
    @SerializedName("PaymentSettings") val paymentSettings: PaymentSettingsDTO
)
