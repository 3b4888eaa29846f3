/*
 * Starts a test through MaterialsRepository.startTest, logs the raw result and returns it rebuilt
 * as a ResultModel.
 */
package domain.use_case.start_test

import android.util.Log
import domain.models.test.StartTest
import domain.repository.MaterialsRepository
import javax.inject.Inject
import util.response.ResultModel

class StartTestUseCaseImpl @Inject constructor(private val materialsRepository: MaterialsRepository): StartTestUseCase {
    override suspend fun startTest(id: Int): ResultModel<StartTest> {
        return materialsRepository.startTest(id).let {resultModel ->
            Log.d("StartTestUseCaseImpl",resultModel.toString())
            ResultModel(resultModel.status,resultModel.data, resultModel.errorThrowable)
        }
    }

}
