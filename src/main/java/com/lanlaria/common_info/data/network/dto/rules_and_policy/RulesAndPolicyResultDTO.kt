/*
 * Result body for rules and policy, reading the JSON keys RulesFile and PolicyFile into link-named
 * strings along with the RegFields list.
 */
package com.lanlaria.common_info.data.network.dto.rules_and_policy

import com.google.gson.annotations.SerializedName
import com.lanlaria.common_info.data.network.dto.RegFieldDTO

/**
 * Every field is nullable, so callers must handle each value being absent.
 */
data class RulesAndPolicyResultDTO(
    @SerializedName("RulesFile")
    val rulesLink: String?,
    @SerializedName("PolicyFile")
    val policyLink: String?,
    @SerializedName("RegFields")
    val regFields: List<RegFieldDTO>?
)
