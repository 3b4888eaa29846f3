/*
 * Retrieves transaction goods from ProjectInfoRepository for callers of the use case.
 */
package com.lanlaria.common_info.domain.usecase.get_transaction_goods

import com.lanlaria.common_info.domain.model.nav_bar_counters.GoodsResponse
import com.lanlaria.common_info.domain.repository.ProjectInfoRepository

import javax.inject.Inject

import util.response.ResultModel

class GetTransactionGoodsUseCaseImpl @Inject constructor(
    private val repository: ProjectInfoRepository
) : GetTransactionGoodsUseCase {
    /**
     * Builds a new ResultModel from only the repository result's status, data and errorThrowable;
     * no mapping or retry happens, and exceptions from getTransactionGoods propagate.
     */
    override suspend fun invoke(): ResultModel<GoodsResponse> {
        val result = repository.getTransactionGoods()
        return ResultModel(
            status = result.status,
            data = result.data,
            errorThrowable = result.errorThrowable
        )
    }
}
