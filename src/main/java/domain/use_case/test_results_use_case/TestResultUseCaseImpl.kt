/*
 * Loads test results through the materials repository, logs the returned model, and then copies
 * its status, data and error into a new result.
 */
package domain.use_case.test_results_use_case

import android.util.Log
import domain.models.test.test_answer_result.GetAnswersResult
import domain.repository.MaterialsRepository
import javax.inject.Inject
import util.response.ResultModel

class TestResultUseCaseImpl @Inject constructor(
    private val materialsRepository: MaterialsRepository,
    ) : TestResultUseCase {

    override suspend fun testResults(materialsId: Int): ResultModel<GetAnswersResult> {
        val model = materialsRepository.testResults(materialsId)
        // Writes the model's string form to the debug log on every call.
        Log.d("TestResultUseCaseImpl", model.toString())
        // Returns a rebuilt result rather than the repository's own instance.
        return ResultModel(model.status, model.data, model.errorThrowable)
    }
}
