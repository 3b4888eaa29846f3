/*
 * Unwraps the "currentAnswer" object inside the comment response's result.
 */
package data.network.dto.answer_comment

import com.google.gson.annotations.SerializedName

data class AnswerCommentResultDTO(
    @SerializedName("currentAnswer")
    val currentAnswer: CurrentAnswerDTO
)
