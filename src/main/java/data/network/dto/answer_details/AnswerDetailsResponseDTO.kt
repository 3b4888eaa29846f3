/*
 * Wraps an answer-details reply; Gson leaves either field null when its key is missing.
 */
package data.network.dto.answer_details

import com.google.gson.annotations.SerializedName

data class AnswerDetailsResponseDTO(
    @SerializedName("code") val code: Int?,
    @SerializedName("result") val result: AnswerDetailsResultDTO?
)
