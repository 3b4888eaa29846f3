/*
 * Loads a task description by forwarding the request to TaskDescriptionRepository and returning
 * its outcome as a ResultModel.
 */
package domain.use_case.get_task_description

import domain.model.task_details.TaskDescriptionRequest
import domain.model.task_details.TaskDescriptionResponse
import domain.repository.TaskDescriptionRepository
import javax.inject.Inject
import util.response.ResultModel

class GetTaskDescriptionUseCaseImpl @Inject constructor(
    private val repository: TaskDescriptionRepository
) : GetTaskDescriptionUseCase {
    /**
     * Called as useCase(request); the repository call may suspend, so callers need a coroutine.
     */
    override suspend fun invoke(request: TaskDescriptionRequest): ResultModel<TaskDescriptionResponse> {
        val model = repository.getTaskDescription(request)
        // Copies status, data and errorThrowable field by field, with no transformation.
        return ResultModel(model.status, model.data, model.errorThrowable)
    }
}
