/*
 * MVIKotlin store contract for the test-result screen. It has one intent carrying a possibly null
 * answers result and a state with that result, materials and a status. Label has no subtypes, so
 * the store publishes no labels.
 */
package presentation.decompose.test_result.store

import com.arkivanov.mvikotlin.core.store.Store

import domain.models.test.MaterialWithTestResult
import domain.models.test.test_answer_result.GetAnswersResult

interface TestResultStore : Store<TestResultStore.Intent, TestResultStore.State, TestResultStore.Label> {

    sealed interface Intent {
        data class TestResult(val testResult: GetAnswersResult?) : Intent
    }

    /**
     * Every field has a default, so State() is the empty start: no result, no materials, status
     * Default.
     */
    data class State(
        val testResult: GetAnswersResult? = null,
        val materials: MaterialWithTestResult? = null,
        val materialsState: TestResultStatus = TestResultStatus.Default
    ) {
        sealed interface TestResultStatus {
            data object Loading : TestResultStatus
            data object Default : TestResultStatus
            /**
             * Error carries the failure itself as a Throwable rather than a flag.
             */
            data class Error(val isNetworkError: Throwable) : TestResultStatus
        }
    }

    sealed interface Label

}
