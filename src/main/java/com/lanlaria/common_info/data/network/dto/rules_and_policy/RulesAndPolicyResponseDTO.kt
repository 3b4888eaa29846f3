/*
 * Gson envelope pairing a status code with a single rules-and-policy result object rather than a
 * list.
 */
package com.lanlaria.common_info.data.network.dto.rules_and_policy

import com.google.gson.annotations.SerializedName

data class RulesAndPolicyResponseDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: RulesAndPolicyResultDTO
)
