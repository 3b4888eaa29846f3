/*
 * Declares a suspending contract that starts the test with the given id.
 */
package domain.use_case.start_test

import domain.models.test.StartTest
import util.response.ResultModel

interface StartTestUseCase {
    suspend fun startTest(id: Int): ResultModel<StartTest>
}
