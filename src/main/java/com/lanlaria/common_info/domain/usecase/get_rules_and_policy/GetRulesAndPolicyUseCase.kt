/*
 * Suspending contract whose invoke, callable as useCase(), returns rules and policy data in a
 * ResultModel.
 */
package com.lanlaria.common_info.domain.usecase.get_rules_and_policy

import com.lanlaria.common_info.domain.model.rules_and_policy.RulesAndPolicyResponseDomain

import util.response.ResultModel

interface GetRulesAndPolicyUseCase {
    suspend operator fun invoke(): ResultModel<RulesAndPolicyResponseDomain>
}
