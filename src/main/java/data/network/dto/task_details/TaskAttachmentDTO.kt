/*
 * Attachment metadata mapped from PascalCase JSON keys, except the lowercase "isImage".
 */
package data.network.dto.task_details

import com.google.gson.annotations.SerializedName

/**
 * Only fileData is nullable, so inline file content may be absent.
 */
data class TaskAttachmentDTO(
    @SerializedName("Id") val id: Int,
    @SerializedName("FileName") val fileName: String,
    @SerializedName("FileData") val fileData: String?,
    @SerializedName("FilePath") val filePath: String,
    @SerializedName("isImage") val isImage: Boolean
)
