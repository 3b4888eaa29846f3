/*
 * Gson maps the reply to sending answers; its result field is typed as the domain class
 * ResultSendAnswers, not the DTO in this package.
 */
package data.network.dto.test.response_answer

import com.google.gson.annotations.SerializedName

import domain.models.test.response_answer.ResultSendAnswers

data class ResponceSendAnswerDTO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: ResultSendAnswers
)
