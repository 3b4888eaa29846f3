/*
 * Wraps the array of answers, which arrives under the JSON key list.
 */
package com.lanlaria.common_info.data.network.dto.nav_bar_counters

import com.google.gson.annotations.SerializedName

data class AnswersResultDTO(
    @SerializedName("list") val answerList: List<AnswerDTO>
)
