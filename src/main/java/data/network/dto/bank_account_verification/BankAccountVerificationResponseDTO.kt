/*
 * Envelope for the bank account verification reply, pairing a status code with the result.
 */
package data.network.dto.bank_account_verification

import com.google.gson.annotations.SerializedName

/**
 * Declared non-null, yet Gson can still leave these null when a key is absent.
 */
data class BankAccountVerificationResponseDTO(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: BankAccountVerificationResultDTO
)
