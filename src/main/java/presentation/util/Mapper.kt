/*
 * Maps a task domain model into the UI task model, passing fact into two positional slots.
 */
package presentation.util

import domain.model.task_list.TaskDomainModel
import presentation.model.TaskModel

fun TaskDomainModel.toUi(): TaskModel =
    TaskModel(
        id,
        taskType,
        fact,
        purposeValue,
        name,
        endDate,
        scoringAccrualSumText,
        fact
    )
