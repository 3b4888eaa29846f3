/*
 * Gson models of one answer record, read from a JSON list response.
 */
package data.network.dto.answer

import com.google.gson.annotations.SerializedName

data class AnswerDTO(
    @SerializedName("Id")
    val answerId: Int,
    @SerializedName("TasksId")
    val taskId: Int,
    @SerializedName("LastStatus")
    val status: Int,
    @SerializedName("FillingDate")
    val answerDate: String,
    @SerializedName("DateStatus")
    val statusDate: String
)
