/*
 * Contract for loading a task description; the operator invoke lets callers call an instance like
 * a function.
 */
package domain.use_case.get_task_description

import domain.model.task_details.TaskDescriptionRequest
import domain.model.task_details.TaskDescriptionResponse
import util.response.ResultModel

interface GetTaskDescriptionUseCase {
    suspend operator fun invoke(request: TaskDescriptionRequest): ResultModel<TaskDescriptionResponse>
}
