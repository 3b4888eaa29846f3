/*
 * Maps an entry with Value text, its own Id and the QuestionId it belongs to.
 */
package data.network.dto.test

import com.google.gson.annotations.SerializedName

data class Answers(
    @SerializedName("Value") val value: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("QuestionId") val questionId: Int
)
