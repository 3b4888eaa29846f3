/*
 * Same request shape, but Answers serializes as a JSON array of integers instead of strings.
 */
package data.network.dto.test

import com.google.gson.annotations.SerializedName

data class MakeAnswerRequestIntDTO(
    @SerializedName("MaterialTestSessionId")
    val materialTestSessionId: Int,
    @SerializedName("QuestionId")
    val questionId: Int,
    @SerializedName("Answers")
    var answers: List<Int>)
