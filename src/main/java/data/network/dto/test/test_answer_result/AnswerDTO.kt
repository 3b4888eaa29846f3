/*
 * Gson fills one answered question's record with answer time, balance, correctness, question name
 * and description. Every field is nullable, so callers must handle keys that are missing from the
 * JSON.
 */
package data.network.dto.test.test_answer_result

import com.google.gson.annotations.SerializedName

data class AnswerDTO(
    @SerializedName("AnswerTime")
    val answerTime: String?,
    @SerializedName("Balance")
    val balance: Double?,
    @SerializedName("Correct")
    val correct: Boolean?,
    @SerializedName("QuestionDescription")
    val questionDescription: String?,
    @SerializedName("QuestionName")
    val questionName: String?
)
