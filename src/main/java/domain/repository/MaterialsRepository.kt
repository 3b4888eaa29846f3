/*
 * Declares suspending access to learning materials and their tests: listing materials, loading one
 * by id, starting its test, reading its results and sending answers. The three send methods take
 * the same MakeAnswerRequest and return the same ResponceSendAnswer, so choosing between them is
 * left to the caller.
 */
package domain.repository

import domain.models.MaterialsResult
import domain.models.test.MakeAnswerRequest
import domain.models.test.MaterialWithTestResult
import domain.models.test.StartTest
import domain.models.test.response_answer.ResponceSendAnswer
import domain.models.test.test_answer_result.GetAnswersResult

import util.response.ResultModel

interface MaterialsRepository {
    suspend fun getMaterials(): ResultModel<MaterialsResult>
    suspend fun getMaterialsById(materialsId: Int): ResultModel<MaterialWithTestResult>
    /**
     * startTest, testResults and getMaterialsById all take the same integer material id.
     */
    suspend fun startTest(materialsId: Int): ResultModel<StartTest>
    suspend fun testResults(materialsId: Int): ResultModel<GetAnswersResult>

    suspend fun sendAnswerListInt(
        answers: MakeAnswerRequest
    ): ResultModel<ResponceSendAnswer>

    suspend fun sendAnswerString(
        answers: MakeAnswerRequest
    ): ResultModel<ResponceSendAnswer>

    suspend fun sendAnswerInt(
        answers: MakeAnswerRequest
    ): ResultModel<ResponceSendAnswer>
}
