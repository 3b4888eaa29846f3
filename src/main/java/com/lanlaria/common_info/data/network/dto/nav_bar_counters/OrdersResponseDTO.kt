/*
 * Top-level orders reply that pairs a numeric code with a result holding the orders.
 */
package com.lanlaria.common_info.data.network.dto.nav_bar_counters

import com.google.gson.annotations.SerializedName

data class OrdersResponseDTO(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: OrdersResultDTO
)
