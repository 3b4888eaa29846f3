/*
 * Holds a single integer id and, unlike its neighbours, has no @Serializable annotation.
 */
package domain.model.task_details

data class TaskDescriptionRequest(
    val id: Int
)
