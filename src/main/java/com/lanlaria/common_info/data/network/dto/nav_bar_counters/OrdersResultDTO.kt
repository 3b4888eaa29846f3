/*
 * Holds the order array from the JSON key list. The list is nullable and defaults to empty when
 * built in Kotlin without it.
 */
package com.lanlaria.common_info.data.network.dto.nav_bar_counters

import com.google.gson.annotations.SerializedName

data class OrdersResultDTO(
    @SerializedName("list") val orderList: List<OrderDTO>? = emptyList()
)
