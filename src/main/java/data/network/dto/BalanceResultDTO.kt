/*
 * Wraps a BalanceDTO under "result"; it is null when that key is absent or null.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class BalanceResultDTO(
    @SerializedName("result") val result: BalanceDTO?
)
