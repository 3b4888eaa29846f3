/*
 * Holds one claim as a numeric ClaimId and its string Value.
 */
package data.network.dto.access

import com.google.gson.annotations.SerializedName

data class Claim(
    @SerializedName("ClaimId")
    val claimId: Int,
    @SerializedName("Value")
    val value: String
)
