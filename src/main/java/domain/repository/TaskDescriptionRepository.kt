/*
 * Declares suspending task operations: fetching the task list, reading a task's description, its
 * answer list, answer details and comments, and sending an answer. Every method except fetchTasks
 * takes one request object and returns a matching response type inside ResultModel.
 */
package domain.repository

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

import util.response.ResultModel

interface TaskDescriptionRepository {
	/**
	 * completed is typed as Int rather than Boolean, and this interface does not fix which values
	 * it accepts.
	 */
	suspend fun fetchTasks(completed: Int): ResultModel<List<TaskDomainModel>>

	suspend fun getTaskDescription(request: TaskDescriptionRequest): ResultModel<TaskDescriptionResponse>
	suspend fun getAnswerList(request: AnswerListRequest): ResultModel<AnswerListResponse>
	suspend fun sendAnswer(request: SendAnswerRequest): ResultModel<SendAnswerResponse>
	suspend fun getAnswerDetails(request: AnswerDetailsRequest): ResultModel<AnswerDetailsResponse>
	suspend fun getAnswerComment(request: AnswerCommentRequestDomain): ResultModel<AnswerCommentResponseDomain>
}
