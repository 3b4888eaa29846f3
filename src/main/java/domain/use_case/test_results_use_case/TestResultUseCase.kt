/*
 * Suspending contract for loading the answer results of a test by materials id.
 */
package domain.use_case.test_results_use_case

import domain.models.test.test_answer_result.GetAnswersResult
import util.response.ResultModel

interface TestResultUseCase {
    suspend fun testResults(materialsId: Int): ResultModel<GetAnswersResult>
}
