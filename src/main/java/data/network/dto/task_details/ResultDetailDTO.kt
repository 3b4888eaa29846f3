/*
 * Wraps the one task-details object sent under the "task" key.
 */
package data.network.dto.task_details

import com.google.gson.annotations.SerializedName

data class ResultDetailDTO(
    @SerializedName("task") val task: TaskDetailsDTO
)
