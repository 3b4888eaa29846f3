/*
 * Pairs an integer code with an OrdersResult, in the same shape as AnswersResponse.
 */
package com.lanlaria.common_info.domain.model.nav_bar_counters

data class OrdersResponse(
    val code: Int,
    val result: OrdersResult,
)
