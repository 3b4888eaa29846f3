/*
 * Declares the suspending task operations. They list tasks, load a task's description, list
 * answers and fetch answer details and comments, and submit an answer. Apart from fetchTasks, each
 * method takes one request DTO and returns its matching response DTO wrapped in ResultModel.
 */
package data.datasource

import data.network.dto.answer.AnswerListRequestDTO
import data.network.dto.answer.AnswerListResponseDTO
import data.network.dto.answer_comment.AnswerCommentRequestDTO
import data.network.dto.answer_comment.AnswerCommentResponseDTO
import data.network.dto.answer_details.AnswerDetailsRequestDTO
import data.network.dto.answer_details.AnswerDetailsResponseDTO
import data.network.dto.send_answer.SendAnswerRequestDTO
import data.network.dto.send_answer.SendAnswerResponseDTO
import data.network.dto.task_details.TaskDescriptionRequestDTO
import data.network.dto.task_details.TaskDescriptionResponseDTO
import data.network.dto.task_list.TaskResponseDTO
import util.response.ResultModel

interface TaskDataSource {

    /**
     * Takes a bare Int named completed instead of a request DTO and returns the whole task list
     * response.
     */
    suspend fun fetchTasks(
        completed: Int,
    ): ResultModel<TaskResponseDTO>

    suspend fun getTaskDescription(
        request: TaskDescriptionRequestDTO
    ): ResultModel<TaskDescriptionResponseDTO>

    suspend fun getAnswerList(
        request: AnswerListRequestDTO
    ): ResultModel<AnswerListResponseDTO>

    suspend fun getAnswerDetails(
        request: AnswerDetailsRequestDTO
    ): ResultModel<AnswerDetailsResponseDTO>

    suspend fun getAnswerComment(
        request: AnswerCommentRequestDTO
    ): ResultModel<AnswerCommentResponseDTO>

    suspend fun sendAnswer(
        request: SendAnswerRequestDTO
    ): ResultModel<SendAnswerResponseDTO>
}
