/*
 * Gson fills tasks from the JSON array under the lowercase key tasks.
 */
package data.network.dto.task_list

import com.google.gson.annotations.SerializedName

data class TaskResponseResult(
    @SerializedName("tasks") val tasks : List<TaskDataDTO>
)
