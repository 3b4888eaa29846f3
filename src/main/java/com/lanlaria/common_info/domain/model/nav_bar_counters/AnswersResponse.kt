/*
 * Wraps an integer code around a non-null AnswersResult that holds the answer list.
 */
package com.lanlaria.common_info.domain.model.nav_bar_counters

data class AnswersResponse(
    val code: Int,
    val result: AnswersResult,
)
