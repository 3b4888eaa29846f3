/*
 * Carries two nullable link strings and a list of RegField entries.
 */
package com.lanlaria.common_info.domain.model.rules_and_policy

import com.lanlaria.common_info.domain.model.RegField

data class RulesAndPolicyResultDomain(
    val rulesLink: String?,
    val policyLink: String?,
    val regFields: List<RegField>
)
