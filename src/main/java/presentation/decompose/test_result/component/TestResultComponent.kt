/*
 * Contract of the test-result component: it exposes the store state as a StateFlow, takes UI
 * events and is created by a Factory. The Factory takes a materials id, the navigation and
 * bottom-bar callbacks, and a ComponentContext.
 */
package presentation.decompose.test_result.component

import com.arkivanov.decompose.ComponentContext

import domain.models.test.test_answer_result.GetAnswersResult

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.test_result.store.TestResultStore

interface TestResultComponent {

    val state: StateFlow<TestResultStore.State>
    fun onBackClick()
    fun onHideAndShowBottomBar(hide: Boolean)
    fun onTestResult(testResult: GetAnswersResult?)

    interface Factory {
        operator fun invoke(
            materialsId: Int,
            navBackStack: () -> Unit,
            hideAndShowBottomBar: (Boolean) -> Unit,
            componentContext: ComponentContext
        ): TestResultComponent
    }
}
