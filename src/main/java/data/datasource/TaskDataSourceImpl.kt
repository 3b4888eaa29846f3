/*
 * Fetches task and answer data from ApiTask and submits answers, implementing TaskDataSource.
 * Every method follows the same path: it switches to Dispatchers.IO and, inside BaseDataSource's
 * invokeRequest, reads the session token from DataStoreHelper. It then sends that token as a
 * Bearer authorization value with the project id parsed from "40", and returns the outcome as a
 * ResultModel of the response DTO. The methods keep no state of their own beyond the two injected
 * dependencies, so they need no particular call order.
 */
package data.datasource

import base.BaseDataSource

import data.network.api.ApiTask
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

import datastore.DataStoreHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.response.ResultModel

class TaskDataSourceImpl @Inject constructor(
    private val api: ApiTask,
    private val dataStoreHelper: DataStoreHelper
) : BaseDataSource(), TaskDataSource {

    /**
     * withContext(Dispatchers.IO) moves both the token read and the network call off the caller's
     * dispatcher, so callers can suspend here from any context.
     */
    override suspend fun getTaskDescription(
        request: TaskDescriptionRequestDTO
    ): ResultModel<TaskDescriptionResponseDTO> =
        withContext(Dispatchers.IO) {
            // The token is read inside the block on each call, so a session token replaced between
            // calls is used by the next request.
            invokeRequest {
                api.getTaskDescription(
                    id = request.id,
                    forDetail = request.forDetail,
                    apiVersion = request.apiVersion,
                    projectId = "40".toInt(),
                    token = "Bearer ${dataStoreHelper.getUserSessionToken()}"
                )
            }
        }

    override suspend fun getAnswerList(
        request: AnswerListRequestDTO
    ): ResultModel<AnswerListResponseDTO> =
        withContext(Dispatchers.IO) {
            // Arguments go by position, so their order must match ApiTask.getAnswerList's
            // parameters; the fixed 0 and 1000 and the value 40, given twice, are sent for every
            // task id.
            invokeRequest {
                api.getAnswerList(
                    0,
                    1000,
                    "40".toInt(),
                    request.taskId,
                    "40".toInt(),
                    "Bearer ${dataStoreHelper.getUserSessionToken()}"
                )
            }
        }

    override suspend fun fetchTasks(
        completed: Int
    ): ResultModel<TaskResponseDTO> = withContext(Dispatchers.IO) {
        invokeRequest {
            // Starts at zero and takes 100, so only the first 100 tasks come back, with no paging
            // beyond that.
            api.getTaskList(
                skip = 0,
                take = 100,
                projectId = "40".toInt(),
                completed = completed,
                authorization = "Bearer ${dataStoreHelper.getUserSessionToken()}"
            )
        }
    }

    override suspend fun sendAnswer(
        request: SendAnswerRequestDTO
    ): ResultModel<SendAnswerResponseDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                // The whole request DTO is passed through unchanged as the first argument, with
                // the project id also given by position.
                api.sendAnswer(
                    request, "40".toInt(),
                    token = "Bearer ${dataStoreHelper.getUserSessionToken()}"
                )
            }
        }

    override suspend fun getAnswerDetails(
        request: AnswerDetailsRequestDTO
    ): ResultModel<AnswerDetailsResponseDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest {
                // Only answerId and taskId are taken from the request; unlike getTaskDescription
                // and getAnswerComment, no apiVersion is sent.
                api.getAnswerDetails(
                    answerId = request.answerId,
                    taskId = request.taskId,
                    projectId = "40".toInt(),
                    token = "Bearer ${dataStoreHelper.getUserSessionToken()}"
                )
            }
        }

    override suspend fun getAnswerComment(
        request: AnswerCommentRequestDTO
    ): ResultModel<AnswerCommentResponseDTO> = withContext(Dispatchers.IO) {
        invokeRequest {
            // apiVersion comes from the request here, so each caller chooses the version per call.
            api.getAnswerComment(
                answerId = request.answerId,
                taskId = request.taskId,
                apiVersion = request.apiVersion,
                projectId = "40".toInt(),
                token = "Bearer ${dataStoreHelper.getUserSessionToken()}"
            )
        }
    }
}
