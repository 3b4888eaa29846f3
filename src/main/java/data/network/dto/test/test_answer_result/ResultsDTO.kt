/*
 * Holds one parsed test-attempt result, with Gson matching each capitalized JSON key to its field
 * through @SerializedName.
 */
package data.network.dto.test.test_answer_result

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the response leaves that value null; both time
 * values stay as raw strings.
 */
data class ResultsDTO(
    @SerializedName("Answers")
    val answers: List<AnswerDTO>?,
    @SerializedName("Attempt")
    val attempt: Int?,
    @SerializedName("Bonus")
    val bonus: Int?,
    @SerializedName("Complete")
    val complete: Boolean?,
    @SerializedName("MaterialAttempts")
    val materialAttempts: Int?,
    @SerializedName("MaterialBonus")
    val materialBonus: Int?,
    @SerializedName("MaterialQuestions")
    val materialQuestions: Int?,
    @SerializedName("MaterialTestTime")
    val materialTestTime: String?,
    @SerializedName("QuestionsRight")
    val questionsRight: Int?,
    @SerializedName("QuestionsWrong")
    val questionsWrong: Int?,
    @SerializedName("TestTime")
    val testTime: String?
)
