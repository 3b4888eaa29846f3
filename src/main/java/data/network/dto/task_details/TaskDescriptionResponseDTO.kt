/*
 * Top-level reply: a numeric code plus a result holding the task.
 */
package data.network.dto.task_details

import com.google.gson.annotations.SerializedName

data class TaskDescriptionResponseDTO(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: ResultDetailDTO
)
