/*
 * Pairs an integer code with a ResultDetail result and carries no @Serializable annotation.
 */
package domain.model.task_details

data class TaskDescriptionResponse(
    val code: Int,
    val result: ResultDetail
)
