/*
 * Gson model of one task field's settings, read mostly from lowercase JSON keys, except the
 * capitalized "Attachments" list of TaskAttachmentDTO.
 */
package data.network.dto.task_details

import com.google.gson.annotations.SerializedName

/**
 * Gson fills dbType, typed Any?, with whatever JSON value arrives, and leaves every nullable field
 * null when its key is missing.
 */
data class FieldSettingsDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String,
    @SerializedName("itemOrder") val itemOrder: Int,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("dbType") val dbType: Any?, // Может быть null
    @SerializedName("options") val options: String?,
    @SerializedName("fieldToAnswer") val fieldToAnswer: String?,
    @SerializedName("Attachments") val attachments: List<TaskAttachmentDTO>?
)
