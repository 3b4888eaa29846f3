/*
 * Declares Retrofit calls for listing and opening materials and news, and for a material's test:
 * starting it, sending answers and reading results. Each call is a suspend function returning a
 * Retrofit Response, so an HTTP error status comes back as a non-successful response rather than
 * an exception, and callers check it before reading the body. Every call takes the Authorization
 * header value as a ready string.
 */
package data.network.api

import data.network.dto.CurrentNewsResultDTO
import data.network.dto.MaterialsResultDTO
import data.network.dto.NewsResultDTO
import data.network.dto.test.MakeAnswerRequestDTO
import data.network.dto.test.MaterialWithTestResultDTO
import data.network.dto.test.StartTestDTO
import data.network.dto.test.test_answer_result.GetAnswersResultDTO
import domain.models.test.response_answer.ResponceSendAnswer
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiMaterialsNews {
    /**
     * Paged by skip and take within one projectId, the same query scheme getNews uses.
     */
    @GET("api/materials/list")
    suspend fun getMaterials(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("projectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<MaterialsResultDTO>

    @GET("api/news/list")
    suspend fun getNews(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("projectId") projectId: Int,
        @Header("Authorization") token: String
    ): Response<NewsResultDTO>

    //start testing
    @POST("api/materials/startTest/{id}")
    suspend fun startTest(
        @Path("id") materialsId: Int,
        @Header("Authorization") token: String

    ): Response<StartTestDTO>
    //запрос по id
    @GET("api/materials/")
    suspend fun getMaterialsById(
        @Query("id") materialsId: Int,
        @Header("Authorization") token: String
    ): Response<MaterialWithTestResultDTO>

    //get results test
    @GET("api/materials/testResults/")
    suspend fun testResults(
        @Query("id") materialsId: Int,
        @Header("Authorization") token: String
    ): Response<GetAnswersResultDTO>

    /**
     * As in getMaterialsById, the id travels as a query parameter on a path ending in a slash, not
     * as a path segment.
     */
    @GET("api/news/")
    suspend fun getNewsById(
        @Query("id") newsId: Int,
        @Header("Authorization") token: String
    ): Response<CurrentNewsResultDTO>

    /**
     * sendAnswer, sendAnswerInt and sendAnswerListInt post the same MakeAnswerRequestDTO to the
     * same path and parse the same reply type, so they differ only in name.
     */
    @POST("api/materials/makeAnswer")
    suspend fun sendAnswer(
        @Header("Authorization") token: String,
        @Body request: MakeAnswerRequestDTO
    ): Response<ResponceSendAnswer>

    @POST("api/materials/makeAnswer")
    suspend fun sendAnswerInt(
        @Header("Authorization") token: String,
        @Body request: MakeAnswerRequestDTO
    ): Response<ResponceSendAnswer>

    @POST("api/materials/makeAnswer")
    suspend fun sendAnswerListInt(
        @Header("Authorization") token: String,
        @Body request: MakeAnswerRequestDTO
    ): Response<ResponceSendAnswer>
}
