/*
 * Carries the single task id, sent under the JSON key "taskId".
 */
package data.network.dto.answer

import com.google.gson.annotations.SerializedName

data class AnswerListRequestDTO(
    @SerializedName("taskId")
    val taskId: Int
)
