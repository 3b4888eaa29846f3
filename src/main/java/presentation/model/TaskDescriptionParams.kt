/*
 * Serializable holder of a task id and a fact value, both defaulting to zero when absent.
 */
package presentation.model

import kotlinx.serialization.Serializable

@Serializable
data class TaskDescriptionParams(
    val taskId: Int = 0,
    val fact: Int = 0,
)
