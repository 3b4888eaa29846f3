/*
 * Holds one task attachment for kotlinx.serialization; only fileData may be null.
 */
package presentation.model.task_details

import kotlinx.serialization.Serializable

@Serializable
data class TaskAttachmentModel(
    val id: Int,
    val fileName: String,
    val fileData: String?,
    val filePath: String,
    val isImage: Boolean
)
