/*
 * Holds one answer's integer id and last status code, both nullable.
 */
package com.lanlaria.common_info.data.network.dto.nav_bar_counters

import com.google.gson.annotations.SerializedName

data class AnswerDTO(
    @SerializedName("Id") val id: Int?,
    @SerializedName("LastStatus") val lastStatus: Int?
)
