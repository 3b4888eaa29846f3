/*
 * Request body that Gson serializes to send a question's answers as strings within a test session.
 */
package data.network.dto.test

import com.google.gson.annotations.SerializedName

data class MakeAnswerRequestDTO(
    @SerializedName("MaterialTestSessionId")
    val materialTestSessionId: Int,
    @SerializedName("QuestionId")
    val questionId: Int,
    @SerializedName("Answers")
    var answers: List<String>
)
