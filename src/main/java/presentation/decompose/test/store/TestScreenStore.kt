/*
 * Defines the test-screen store's contract: one back-click intent, a back-click label, and a State
 * holding the loaded material with its test result plus a load status (Default, Loading or Error).
 */
package presentation.decompose.test.store

import com.arkivanov.mvikotlin.core.store.Store

import domain.models.test.MaterialWithTestResult

interface TestScreenStore : Store<TestScreenStore.Intent, TestScreenStore.State, TestScreenStore.Label> {

    sealed interface Intent {
        data object OnBackClick : Intent
    }

    data class State(
        val materials: MaterialWithTestResult? = null,
        val complete: Boolean = false,
        val materialsState: TestResultStatus = TestResultStatus.Default
    ) {
        sealed interface TestResultStatus {
            data object Default : TestResultStatus
            data object Loading : TestResultStatus
            /**
             * Error holds the throwable reported by a failed load.
             */
            data class Error(val isNetworkError: Throwable) : TestResultStatus
        }
    }

    sealed interface Label {
        data object BackClick : Label
    }
}
