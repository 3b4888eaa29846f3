/*
 * Serializable settings for one task field, placed by itemOrder; description, deleted, options and
 * fieldToAnswer may be null, but attachments may not.
 */
package domain.model.task_details

import kotlinx.serialization.Serializable

@Serializable
data class FieldSettings(
    val id: Int,
    val name: String,
    val description: String?,
    val type: String,
    val itemOrder: Int,
    val deleted: Boolean?,
    val options: String?,
    val fieldToAnswer: String?,
    val attachments: List<TaskAttachment>,
)
