/*
 * Contract for loading task domain models for a given integer completed value.
 */
package domain.use_case.fetch_tasks

import domain.model.task_list.TaskDomainModel

import util.response.ResultModel

interface FetchTasksUseCase {

    suspend fun fetchTasks(completed: Int): ResultModel<List<TaskDomainModel>>
}
