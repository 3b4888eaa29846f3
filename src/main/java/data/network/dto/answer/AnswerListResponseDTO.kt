/*
 * Response envelope pairing a numeric code with the answer list under "result".
 */
package data.network.dto.answer

import com.google.gson.annotations.SerializedName

data class AnswerListResponseDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val answerList: AnswerListDTO
)
