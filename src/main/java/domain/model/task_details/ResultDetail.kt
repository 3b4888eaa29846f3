/*
 * Wraps a single TaskDetails value and, unlike FieldSettings, carries no serialization annotation.
 */
package domain.model.task_details

data class ResultDetail(
    val taskDetails: TaskDetails
)
