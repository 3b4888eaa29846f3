/*
 * Decompose component for the test-result screen, backed by an MVIKotlin TestResultStore. The
 * store is built from the injected TestResultStoreFactory with materialsId, and its state reaches
 * the UI as a StateFlow. UI events split two ways: a test result becomes a store intent, while
 * back navigation and bottom-bar visibility go straight to callbacks the parent passed in. Dagger
 * assisted injection supplies the store factory, and callers give the per-instance values through
 * the nested Factory.
 */
package presentation.decompose.test_result.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import domain.models.test.test_answer_result.GetAnswersResult

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.test_result.store.TestResultStore
import presentation.decompose.test_result.store.TestResultStoreFactory

import util.componentScope

class DefaultTestResultComponent @AssistedInject constructor(
    private val testAnswersStoreFactory: TestResultStoreFactory,
    @Assisted("materialsId") private val materialsId: Int,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("hideAndShowBottomBar") private val hideAndShowBottomBar: (Boolean) -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : TestResultComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so this lambda runs only when no store is
     * retained yet; a recreated component reuses the existing store and its state.
     */
    private val store = instanceKeeper.getStore {
        testAnswersStoreFactory.create(materialsId)
    }
    private val scope = componentScope()

    override val state: StateFlow<TestResultStore.State> = store.stateFlow

    override fun onBackClick() {
        navBackStack()
    }

    /**
     * A null result is passed into the intent unchanged.
     */
    override fun onTestResult(testResult: GetAnswersResult?) {
        store.accept(TestResultStore.Intent.TestResult(testResult))
    }

    override fun onHideAndShowBottomBar(hide: Boolean) {
        hideAndShowBottomBar(hide)
    }

    @AssistedFactory
    interface Factory : TestResultComponent.Factory {
        override operator fun invoke(
            @Assisted("materialsId") materialsId: Int,
            @Assisted("navBackStack") navBackStack: () -> Unit,
            @Assisted("hideAndShowBottomBar") hideAndShowBottomBar: (Boolean) -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultTestResultComponent
    }
}
