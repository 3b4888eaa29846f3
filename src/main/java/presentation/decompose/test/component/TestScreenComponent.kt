/*
 * Contract between the test screen UI and its component: the UI reads state and reports back,
 * answer and bottom bar events, and Factory builds a component from a materials id, navigation
 * lambdas and a ComponentContext.
 */
package presentation.decompose.test.component

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.test.store.TestScreenStore

interface TestScreenComponent {

    val state: StateFlow<TestScreenStore.State>

    fun onBackClick()

    fun onTestAnswer()

    fun onHideAndShowBottomBar(hide: Boolean)

    interface Factory {
        operator fun invoke(
            materialsId: Int,
            navBackStack: () -> Unit,
            navTestAnswer: () -> Unit,
            hideAndShowBottomBar: (Boolean) -> Unit,
            componentContext: ComponentContext
        ): TestScreenComponent
    }
}
