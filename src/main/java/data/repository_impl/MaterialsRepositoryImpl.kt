/*
 * Backs the materials and test features: each method makes one call on the injected
 * MaterialsDataSource and rebuilds a ResultModel from its status, data and errorThrowable. Read
 * calls map the payload to domain types. Answer calls map the request to a DTO first and pass the
 * reply through unchanged.
 */
package data.repository_impl

import data.datasource.materials.MaterialsDataSource
import data.mapper.toMakeAnswerRequestDTO
import data.mapper.toMaterialWithTestResult
import data.mapper.toMaterialsResult
import data.mapper.toResultsResultModel
import data.mapper.toStartTest
import domain.models.MaterialsResult
import domain.models.test.MakeAnswerRequest
import domain.models.test.MaterialWithTestResult
import domain.models.test.StartTest
import domain.models.test.response_answer.ResponceSendAnswer
import domain.models.test.test_answer_result.GetAnswersResult
import domain.repository.MaterialsRepository
import javax.inject.Inject
import util.response.ResultModel

class MaterialsRepositoryImpl @Inject constructor(
    private val dataSource: MaterialsDataSource
) : MaterialsRepository {

    /**
     * If the data source returns no data, the safe call skips the mapper and leaves data null,
     * while status and errorThrowable still reach the caller as they are.
     */
    override suspend fun getMaterials(): ResultModel<MaterialsResult> {
        val result = dataSource.getMaterials()

        return ResultModel(
            status = result.status,
            data = result.data?.toMaterialsResult(),
            errorThrowable = result.errorThrowable
        )
    }

    /**
     * Works like getMaterials. materialsId is passed on without a range check, so any Int, zero or
     * negative included, reaches the data source.
     */
    override suspend fun getMaterialsById(materialsId: Int): ResultModel<MaterialWithTestResult> {
        val result = dataSource.getMaterialsById(materialsId)
        return ResultModel(
            status = result.status,
            data = result.data?.toMaterialWithTestResult(),
            errorThrowable = result.errorThrowable
        )
    }

    override suspend fun startTest(materialsId: Int): ResultModel<StartTest> {
        // Only the payload is mapped, the rest is copied.
        val result = dataSource.startTest(materialsId)
        return ResultModel(
            status = result.status,
            data = result.data?.toStartTest(),
            errorThrowable = result.errorThrowable
        )
    }

    /**
     * The three send methods share one shape and differ only in which data source call they make;
     * this one calls dataSource.sendAnswer. The reply is already a ResponceSendAnswer, so data is
     * passed through with no mapper.
     */
    override suspend fun sendAnswerString(answers: MakeAnswerRequest): ResultModel<ResponceSendAnswer> {
        // The domain request is converted to its DTO before the call; all three send methods use
        // this same mapping.
        val params = answers.toMakeAnswerRequestDTO()
        val result = dataSource.sendAnswer(params)
        return ResultModel(
            status = result.status,
            data = result.data,
            errorThrowable = result.errorThrowable
        )
    }

    /**
     * Same as sendAnswerString, but routed to dataSource.sendAnswerInt.
     */
    override suspend fun sendAnswerInt(answers: MakeAnswerRequest): ResultModel<ResponceSendAnswer> {
        val params = answers.toMakeAnswerRequestDTO()
        val result = dataSource.sendAnswerInt(params)
        return ResultModel(
            status = result.status,
            data = result.data,
            errorThrowable = result.errorThrowable
        )
    }

    /**
     * Same as sendAnswerString, but routed to dataSource.sendAnswerListInt.
     */
    override suspend fun sendAnswerListInt(answers: MakeAnswerRequest): ResultModel<ResponceSendAnswer> {
        val params = answers.toMakeAnswerRequestDTO()
        val result = dataSource.sendAnswerListInt(params)
        return ResultModel(
            status = result.status,
            data = result.data,
            errorThrowable = result.errorThrowable
        )
    }

    /**
     * Unlike the other reads, this maps the whole data source result at once. The status and
     * errorThrowable copied below come from that mapped result.
     */
    override suspend fun testResults(materialsId: Int): ResultModel<GetAnswersResult> {
        val result = dataSource.testResults(materialsId).toResultsResultModel()
        return ResultModel(
            status = result.status,
            data = result.data,
            errorThrowable = result.errorThrowable
        )
    }
}
