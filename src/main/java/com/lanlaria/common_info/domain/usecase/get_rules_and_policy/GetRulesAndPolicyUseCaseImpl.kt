/*
 * Loads rules and policy through ProjectInfoRepository and returns them to callers in a
 * ResultModel.
 */
package com.lanlaria.common_info.domain.usecase.get_rules_and_policy

import com.lanlaria.common_info.domain.model.rules_and_policy.RulesAndPolicyResponseDomain
import com.lanlaria.common_info.domain.repository.ProjectInfoRepository

import javax.inject.Inject

import util.response.ResultModel

class GetRulesAndPolicyUseCaseImpl @Inject constructor(
    private val repository: ProjectInfoRepository
) : GetRulesAndPolicyUseCase {
    /**
     * Must run in a coroutine; the repository's status, data and errorThrowable are copied into a
     * fresh ResultModel, and exceptions from getRulesAndPolicy propagate to the caller.
     */
    override suspend fun invoke(): ResultModel<RulesAndPolicyResponseDomain> {
        val result = repository.getRulesAndPolicy()
        return ResultModel(
            status = result.status,
            data = result.data,
            errorThrowable = result.errorThrowable
        )
    }
}
