/*
 * Carries only the integer code that Gson reads from a withdrawal response.
 */
package data.network.dto.withdraw

import com.google.gson.annotations.SerializedName

data class WithdrawalResponseDTO(
    @SerializedName("code")
    val code: Int
)
