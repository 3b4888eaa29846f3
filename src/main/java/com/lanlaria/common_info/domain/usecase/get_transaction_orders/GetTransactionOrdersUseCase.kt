/*
 * Suspending invokable contract that returns transaction orders, typed OrdersResponse, in a
 * ResultModel.
 */
package com.lanlaria.common_info.domain.usecase.get_transaction_orders

import com.lanlaria.common_info.domain.model.nav_bar_counters.OrdersResponse

import util.response.ResultModel

interface GetTransactionOrdersUseCase {
    suspend operator fun invoke(): ResultModel<OrdersResponse>
}
