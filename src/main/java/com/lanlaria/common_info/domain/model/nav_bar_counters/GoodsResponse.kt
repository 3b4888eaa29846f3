/*
 * Holds the goods items directly, with no code or result wrapper around them.
 */
package com.lanlaria.common_info.domain.model.nav_bar_counters

data class GoodsResponse(
    val transactions: List<GoodsItem>,
)
