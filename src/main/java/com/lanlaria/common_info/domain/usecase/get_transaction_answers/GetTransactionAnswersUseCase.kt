/*
 * Suspending invokable contract that returns transaction answers, typed AnswersResponse, in a
 * ResultModel.
 */
package com.lanlaria.common_info.domain.usecase.get_transaction_answers

import com.lanlaria.common_info.domain.model.nav_bar_counters.AnswersResponse

import util.response.ResultModel

interface GetTransactionAnswersUseCase {
    suspend operator fun invoke(): ResultModel<AnswersResponse>
}
