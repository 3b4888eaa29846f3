/*
 * Wraps a nullable BonusDTO under "result" next to a non-nullable Int "code", unlike
 * BalanceResultDTO, which has no code.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class BonusResultDTO(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: BonusDTO?
)
