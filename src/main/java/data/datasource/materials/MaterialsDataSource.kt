/*
 * Declares the contract for loading materials and running their tests, where every operation is a
 * suspend call that returns its DTO or response wrapped in ResultModel.
 */
package data.datasource.materials

import data.network.dto.MaterialsResultDTO
import data.network.dto.test.MakeAnswerRequestDTO
import data.network.dto.test.MaterialWithTestResultDTO
import data.network.dto.test.StartTestDTO
import data.network.dto.test.test_answer_result.GetAnswersResultDTO
import domain.models.test.response_answer.ResponceSendAnswer
import util.response.ResultModel

interface MaterialsDataSource {
    suspend fun getMaterials(): ResultModel<MaterialsResultDTO>

    suspend fun getMaterialsById(materialsId: Int): ResultModel<MaterialWithTestResultDTO>

    /**
     * The three send variants take the same MakeAnswerRequestDTO and return the same result type,
     * so this contract alone does not tell them apart.
     */
    suspend fun sendAnswer(answers: MakeAnswerRequestDTO): ResultModel<ResponceSendAnswer>

    suspend fun sendAnswerInt(answers: MakeAnswerRequestDTO): ResultModel<ResponceSendAnswer>

    suspend fun sendAnswerListInt(answers: MakeAnswerRequestDTO): ResultModel<ResponceSendAnswer>

    suspend fun startTest(materialsId: Int): ResultModel<StartTestDTO>

    suspend fun testResults(materialsId: Int): ResultModel<GetAnswersResultDTO>

}
