/*
 * Envelope with a numeric code and the comment result nested under "result".
 */
package data.network.dto.answer_comment

import com.google.gson.annotations.SerializedName

data class AnswerCommentResponseDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: AnswerCommentResultDTO
)
