/*
 * Suspending invokable contract that returns transaction goods, typed GoodsResponse, in a
 * ResultModel.
 */
package com.lanlaria.common_info.domain.usecase.get_transaction_goods

import com.lanlaria.common_info.domain.model.nav_bar_counters.GoodsResponse

import util.response.ResultModel

interface GetTransactionGoodsUseCase {
    suspend operator fun invoke(): ResultModel<GoodsResponse>
}
