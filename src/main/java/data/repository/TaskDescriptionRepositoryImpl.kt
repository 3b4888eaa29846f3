/*
 * Implements the task repository over one injected data source and keeps no state of its own.
 * Every method maps its domain request to a DTO, awaits the matching suspending data-source call,
 * and builds a new ResultModel. That result keeps status and errorThrowable as received and
 * converts only data to domain types. A null payload from the data source gives null data without
 * calling any mapper, so failures show only through status and errorThrowable.
 */
package data.repository

import data.datasource.TaskDataSource
import data.mapper.toDTO
import data.mapper.toDomain
import data.mapper.requestToDTO
import data.mapper.responseToDomain
import domain.model.answer.AnswerListRequest
import domain.model.answer.AnswerListResponse
import domain.model.answer_comment.AnswerCommentRequestDomain
import domain.model.answer_comment.AnswerCommentResponseDomain
import domain.model.answer_details.AnswerDetailsRequest
import domain.model.answer_details.AnswerDetailsResponse
import domain.model.send_answer.SendAnswerRequest
import domain.model.send_answer.SendAnswerResponse
import domain.model.task_details.TaskDescriptionRequest
import domain.model.task_details.TaskDescriptionResponse
import domain.model.task_list.TaskDomainModel
import domain.repository.TaskDescriptionRepository
import javax.inject.Inject
import util.response.ResultModel

class TaskDescriptionRepositoryImpl @Inject constructor(private val dataSource: TaskDataSource) :
    TaskDescriptionRepository {

    override suspend fun getTaskDescription(request: TaskDescriptionRequest): ResultModel<TaskDescriptionResponse> {
        val result =
            dataSource.getTaskDescription(request = request.requestToDTO())
        return ResultModel(
            status = result.status,
            data = result.data?.responseToDomain(),
            errorThrowable = result.errorThrowable
        )
    }

    override suspend fun getAnswerList(request: AnswerListRequest): ResultModel<AnswerListResponse> {
        val result = dataSource.getAnswerList(request = request.toDTO())
        return ResultModel(
            status = result.status,
            data = result.data?.toDomain(),
            errorThrowable = result.errorThrowable
        )
    }

    /**
     * completed goes to the data source unchanged, with no mapping or range check here. The tasks
     * sit two levels inside the payload. If the payload, its result or its tasks is null, data is
     * null rather than an empty list, while an empty tasks list maps to an empty list.
     */
    override suspend fun fetchTasks(completed: Int): ResultModel<List<TaskDomainModel>> {
        val result = dataSource.fetchTasks(completed)
        return ResultModel(
            status = result.status,
            data = result.data?.result?.tasks
                ?.map { dto -> dto.toDomain() },
            errorThrowable = result.errorThrowable
        )
    }

    override suspend fun sendAnswer(request: SendAnswerRequest): ResultModel<SendAnswerResponse> {
        val result = dataSource.sendAnswer(request = request.toDTO())
        return ResultModel(
            status = result.status,
            data = result.data?.toDomain(),
            errorThrowable = result.errorThrowable
        )
    }

    override suspend fun getAnswerDetails(request: AnswerDetailsRequest): ResultModel<AnswerDetailsResponse> {
        val result = dataSource.getAnswerDetails(request = request.toDTO())
        return ResultModel(
            status = result.status,
            data = result.data?.toDomain(),
            errorThrowable = result.errorThrowable
        )
    }

    /**
     * Follows the same pattern as sendAnswer and getAnswerDetails, so the comment payload is
     * mapped only when the data source returned one.
     */
    override suspend fun getAnswerComment(request: AnswerCommentRequestDomain): ResultModel<AnswerCommentResponseDomain> {
        val result = dataSource.getAnswerComment(request = request.toDTO())
        return ResultModel(
            status = result.status,
            data = result.data?.toDomain(),
            errorThrowable = result.errorThrowable
        )
    }

}
