/*
 * Goods reply body that is just a transactions array, with no code wrapper.
 */
package com.lanlaria.common_info.data.network.dto.nav_bar_counters

import com.google.gson.annotations.SerializedName

data class GoodsResponseDTO(
    @SerializedName("transactions") val transactions: List<GoodsItemDTO>
)
