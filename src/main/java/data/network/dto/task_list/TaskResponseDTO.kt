/*
 * Outer task-list response envelope: a numeric code wrapping the result object.
 */
package data.network.dto.task_list

import com.google.gson.annotations.SerializedName

data class TaskResponseDTO(
    @SerializedName("code")val code : Int,
    @SerializedName("result")val result : TaskResponseResult
)
