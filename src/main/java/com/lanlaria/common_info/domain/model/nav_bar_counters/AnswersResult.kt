/*
 * Holds the answer list, and unlike OrdersResult it has no default and allows no null.
 */
package com.lanlaria.common_info.domain.model.nav_bar_counters

data class AnswersResult(
    val answerList: List<Answer>,
)
