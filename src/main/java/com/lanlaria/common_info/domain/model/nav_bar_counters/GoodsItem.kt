/*
 * Element of GoodsResponse.transactions, whose id and status are strings rather than numbers.
 */
package com.lanlaria.common_info.domain.model.nav_bar_counters

data class GoodsItem(
    val id: String,
    val status: String,
)
