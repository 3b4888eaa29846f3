/*
 * One order entry with a non-null integer id and status.
 */
package com.lanlaria.common_info.data.network.dto.nav_bar_counters

import com.google.gson.annotations.SerializedName

data class OrderDTO(
    @SerializedName("Id") val id: Int,
    @SerializedName("Status") val status: Int
)
