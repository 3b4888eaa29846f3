/*
 * Top-level answers reply that pairs a numeric code with a result holding the answer list.
 */
package com.lanlaria.common_info.data.network.dto.nav_bar_counters

import com.google.gson.annotations.SerializedName

data class AnswersResponseDTO(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: AnswersResultDTO
)
