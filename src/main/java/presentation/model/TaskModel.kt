/*
 * Immutable task record where the percentages and fact are integers but the end date and total are
 * kept as strings.
 */
package presentation.model

data class TaskModel(
    val id: Int,
    val taskType: Int,
    val startPercentage: Int,
    val endPercentage: Int,
    val title: String,
    val endDate: String,
    val total: String,
    val fact: Int,
)
