/*
 * Retrieves transaction answers from ProjectInfoRepository for callers of the use case.
 */
package com.lanlaria.common_info.domain.usecase.get_transaction_answers

import com.lanlaria.common_info.domain.model.nav_bar_counters.AnswersResponse
import com.lanlaria.common_info.domain.repository.ProjectInfoRepository

import javax.inject.Inject

import util.response.ResultModel

class GetTransactionAnswersUseCaseImpl @Inject constructor(
    private val repository: ProjectInfoRepository
) : GetTransactionAnswersUseCase {
    /**
     * Rewraps the repository result field by field (status, data and errorThrowable), so an error
     * status reaches the caller unchanged; thrown exceptions are not caught.
     */
    override suspend fun invoke(): ResultModel<AnswersResponse> {
        val result = repository.getTransactionAnswers()
        return ResultModel(
            status = result.status,
            data = result.data,
            errorThrowable = result.errorThrowable
        )
    }
}
