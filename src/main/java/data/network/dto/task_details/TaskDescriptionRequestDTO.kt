/*
 * Request body that asks for one task's description by id.
 */
package data.network.dto.task_details

import com.google.gson.annotations.SerializedName

/**
 * Unless a caller overrides them, forDetail is sent as true and "api-version" as "1.1".
 */
data class TaskDescriptionRequestDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("forDetail") val forDetail: Boolean = true,
    @SerializedName("api-version") val apiVersion: String = "1.1"
)
