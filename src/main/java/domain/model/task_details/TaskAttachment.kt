/*
 * Serializable attachment record with file name, path, an image flag, and optional inline file
 * data.
 */
package domain.model.task_details

import kotlinx.serialization.Serializable

@Serializable
data class TaskAttachment(
    val id: Int,
    val fileName: String,
    val fileData: String?,  // Может быть null
    val filePath: String,
    val isImage: Boolean
)
