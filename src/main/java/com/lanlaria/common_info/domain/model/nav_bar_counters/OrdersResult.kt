/*
 * The orderList may be null, and it defaults to an empty list when omitted from the constructor.
 */
package com.lanlaria.common_info.domain.model.nav_bar_counters

data class OrdersResult(
    val orderList: List<Order>? = emptyList(),
)
