/*
 * Envelope for a bonus balance reply: a status code and the balance result, keyed in lowercase.
 */
package data.network.dto.bonus_balance

import com.google.gson.annotations.SerializedName

data class BonusBalanceResponseDTO(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: BonusBalanceResultDTO
)
