/*
 * One goods transaction, whose id and status both arrive as JSON strings rather than numbers.
 */
package com.lanlaria.common_info.data.network.dto.nav_bar_counters

import com.google.gson.annotations.SerializedName

data class GoodsItemDTO(
    @SerializedName("integerTxId") val id: String,
    @SerializedName("status") val status: String
)
