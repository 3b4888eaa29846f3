/*
 * Declares Retrofit calls for tasks: the task list, one task's description, the answers to a task
 * with their details and comments, and sending an answer. Most calls pass the project as a
 * ProjectId header alongside the Authorization string, while getTaskList passes it only as a query
 * parameter.
 */
package data.network.api

import data.network.dto.answer.AnswerListResponseDTO
import data.network.dto.answer_comment.AnswerCommentResponseDTO
import data.network.dto.answer_details.AnswerDetailsResponseDTO
import data.network.dto.send_answer.SendAnswerRequestDTO
import data.network.dto.send_answer.SendAnswerResponseDTO
import data.network.dto.task_details.TaskDescriptionResponseDTO
import data.network.dto.task_list.TaskResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiTask {

    @GET("/api/tasks/answers/detail")
    suspend fun getAnswerDetails(
        @Query("answerId") answerId: Int,
        @Query("taskId") taskId: Int,
        @Header("ProjectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<AnswerDetailsResponseDTO>

    /**
     * The task id goes out under the query name tasksId here, unlike taskId in the other calls.
     */
    @GET("/api/tasks/answer")
    suspend fun getAnswerComment(
        @Query("tasksId") taskId: Int,
        @Query("answerId") answerId: Int,
        @Query("api-version") apiVersion: String,
        @Header("ProjectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<AnswerCommentResponseDTO>

    /**
     * The project is sent twice, as the projectId query and the ProjectId header, from two
     * separate arguments that the caller must both fill.
     */
    @GET("/api/tasks/answers")
    suspend fun getAnswerList(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("projectId") queryProjectId: Int,
        @Query("taskId") taskId: Int,
        @Header("ProjectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<AnswerListResponseDTO>

    /**
     * A path without a leading slash resolves under the base URL's path, while the slash-led paths
     * here replace that path, so the two kinds agree only when the base URL has no path.
     */
    @GET("api/tasks")
    suspend fun getTaskDescription(
        @Query("id") id: Int,
        @Query("forDetail") forDetail: Boolean,
        @Query("api-version") apiVersion: String,
        @Header("ProjectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<TaskDescriptionResponseDTO>

    @GET("/api/tasks/list")
    suspend fun getTaskList(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("projectId") projectId: Int,
        @Query("completed") completed: Int,
        @Header("Authorization") authorization: String
    ): Response<TaskResponseDTO>

    @POST("/api/tasks/answer")
    suspend fun sendAnswer(
        @Body answerRequest: SendAnswerRequestDTO,
        @Header("ProjectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<SendAnswerResponseDTO>

}
