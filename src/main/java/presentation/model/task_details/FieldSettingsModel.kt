/*
 * Describes one task field: its type, position, optional options and answer text, and attachments.
 */
package presentation.model.task_details

import kotlinx.serialization.Serializable

/**
 * Nullable properties here accept null values.
 */
@Serializable
data class FieldSettingsModel(
    val id: Int,
    val name: String,
    val description: String?,
    val type: String,
    val itemOrder: Int,
    val deleted: Boolean?,
    val options: String?,
    val fieldToAnswer: String?,
    val attachments: List<TaskAttachmentModel>
)
