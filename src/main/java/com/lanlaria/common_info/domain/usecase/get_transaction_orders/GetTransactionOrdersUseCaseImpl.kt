/*
 * Retrieves transaction orders from ProjectInfoRepository for callers of the use case.
 */
package com.lanlaria.common_info.domain.usecase.get_transaction_orders

import com.lanlaria.common_info.domain.model.nav_bar_counters.OrdersResponse
import com.lanlaria.common_info.domain.repository.ProjectInfoRepository

import javax.inject.Inject

import util.response.ResultModel

class GetTransactionOrdersUseCaseImpl @Inject constructor(
    private val repository: ProjectInfoRepository
) : GetTransactionOrdersUseCase {
    /**
     * Copies status, data and errorThrowable from the repository result into a new ResultModel, so
     * a failed status passes through as is; exceptions from getTransactionOrders are not caught.
     */
    override suspend fun invoke(): ResultModel<OrdersResponse> {
        val result = repository.getTransactionOrders()
        return ResultModel(
            status = result.status,
            data = result.data,
            errorThrowable = result.errorThrowable
        )
    }
}
