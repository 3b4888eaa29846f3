/*
 * Wraps a single rules-and-policy result together with an integer code.
 */
package com.lanlaria.common_info.domain.model.rules_and_policy

data class RulesAndPolicyResponseDomain(
    val code: Int,
    val result: RulesAndPolicyResultDomain
)
