/*
 * Fetches materials and runs their tests through ApiMaterialsNews, returning each response as a
 * ResultModel. Every method has the same shape: it moves to Dispatchers.IO, then gives
 * invokeRequest from BaseDataSource a lambda that makes one API call. The lambda reads the session
 * token from DataStoreHelper and prefixes it with "Bearer ", so the token is read each time the
 * lambda runs rather than held by the class. The class keeps no state between calls beyond the
 * injected api and dataStoreHelper.
 */
package data.datasource.materials

import base.BaseDataSource

import data.network.api.ApiMaterialsNews
import data.network.dto.MaterialsResultDTO
import data.network.dto.test.MakeAnswerRequestDTO
import data.network.dto.test.MaterialWithTestResultDTO
import data.network.dto.test.StartTestDTO
import data.network.dto.test.test_answer_result.GetAnswersResultDTO

import datastore.DataStoreHelper

import domain.models.test.response_answer.ResponceSendAnswer

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.response.ResultModel

class MaterialsDataSourceImpl @Inject constructor(
    private val api: ApiMaterialsNews,
    private val dataStoreHelper : DataStoreHelper,
) : BaseDataSource(), MaterialsDataSource{
    /**
     * The three positional numbers are fixed, so every caller sends the same request arguments and
     * only the token varies.
     */
    override suspend fun getMaterials(): ResultModel<MaterialsResultDTO> =
        withContext(Dispatchers.IO) {
            invokeRequest(request = {
                    api.getMaterials(
                        0,
                        1000,
                        40,
                        token = "Bearer ${dataStoreHelper.getUserSessionToken()}"
                    )})}

    /**
     * The materialsId goes to the API unchanged; no range check is made here.
     */
    override suspend fun getMaterialsById(materialsId: Int) : ResultModel<MaterialWithTestResultDTO> = withContext(Dispatchers.IO) {
        invokeRequest ( request = { api.getMaterialsById(
            materialsId = materialsId,
            token = "Bearer ${dataStoreHelper.getUserSessionToken()}"
        ) })}

    override suspend fun startTest(materialsId: Int) : ResultModel<StartTestDTO> = withContext(Dispatchers.IO) {
        invokeRequest ( request = { api.startTest(
            materialsId = materialsId,
            token = "Bearer ${dataStoreHelper.getUserSessionToken()}"
        ) })
    }

    /**
     * sendAnswer, sendAnswerInt and sendAnswerListInt all take the same MakeAnswerRequestDTO and
     * return ResponceSendAnswer; they differ only in which api method receives it.
     */
    override suspend fun sendAnswer(answers : MakeAnswerRequestDTO) : ResultModel<ResponceSendAnswer> = withContext(Dispatchers.IO) {
        invokeRequest ( request = { api.sendAnswer(
            token = "Bearer ${dataStoreHelper.getUserSessionToken()}",
            request = answers
        ) })
    }

    override suspend fun sendAnswerInt(answers: MakeAnswerRequestDTO): ResultModel<ResponceSendAnswer> = withContext(Dispatchers.IO) {
        invokeRequest ( request = { api.sendAnswerInt(
            token = "Bearer ${dataStoreHelper.getUserSessionToken()}",
            request = answers
        ) })
    }

    override suspend fun sendAnswerListInt(answers: MakeAnswerRequestDTO): ResultModel<ResponceSendAnswer> = withContext(Dispatchers.IO) {
        invokeRequest ( request = { api.sendAnswerListInt(
            token = "Bearer ${dataStoreHelper.getUserSessionToken()}",
            request = answers
        ) })
    }

    /**
     * Results are requested by materialsId, with the same token handling as startTest.
     */
    override suspend fun testResults(materialsId: Int): ResultModel<GetAnswersResultDTO> = withContext(Dispatchers.IO) {
        invokeRequest ( request = { api.testResults(
            materialsId = materialsId,
            token = "Bearer ${dataStoreHelper.getUserSessionToken()}"
        ) })
    }


}
