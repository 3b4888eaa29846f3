/*
 * Fetches tasks by passing the completed value straight to the injected task description
 * repository, with no mapping or checks in between.
 */
package domain.use_case.fetch_tasks

import domain.model.task_list.TaskDomainModel
import domain.repository.TaskDescriptionRepository

import javax.inject.Inject

import util.response.ResultModel

class FetchTasksUseCaseImpl @Inject constructor(
    private val repository: TaskDescriptionRepository
) : FetchTasksUseCase {

    override suspend fun fetchTasks(completed: Int): ResultModel<List<TaskDomainModel>> {
        // The repository's ResultModel is returned as is, so its status, data and error reach the
        // caller unchanged.
        return repository.fetchTasks(completed)
    }
}
