/*
 * Holds the text, dates, counts and completion flag shown in a task description title.
 */
package presentation.ui.task_description.task_description_screen

data class TitleParams(
    val titleText: String,
    val endDate: String,
    val daysLeft: Long,
    val quantityDone: Int,
    val quantityFact: Int,
    val statusText: String,
    val taskCompleted: Boolean
)
