/*
 * Builds an MVIKotlin store that loads and holds the test result and material data for one
 * materials id. On start the bootstrapper sets the status to Loading, then fetches the material
 * and the test results in a coroutine. If both succeed, it dispatches the results, then the
 * materials, then the Default status; otherwise it dispatches an Error status carrying a
 * throwable. The executor turns each action, and the TestResult intent, into a matching Msg. The
 * reducer copies each Msg into one field of State.
 */
package presentation.decompose.test_result.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import domain.models.test.MaterialWithTestResult
import domain.models.test.test_answer_result.GetAnswersResult
import domain.use_case.materials_use_case.MaterialsUseCase
import domain.use_case.test_results_use_case.TestResultUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.response.Status

class TestResultStoreFactory @Inject constructor(
    private val testResultUseCase: TestResultUseCase,
    private val materialsUseCase: MaterialsUseCase,
    private val storeFactory: StoreFactory
) {

    /**
     * Each call builds a separate store. The materialsId is handed to the bootstrapper, so the
     * store only ever loads that id.
     */
    fun create(materialsId: Int): TestResultStore =
        object : TestResultStore, Store<TestResultStore.Intent, TestResultStore.State, TestResultStore.Label> by storeFactory.create(
            name = "TestResultStore",
            initialState = TestResultStore.State(),
            bootstrapper = BootstrapperImpl(materialsId),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    /**
     * Actions come only from BootstrapperImpl; each one maps to exactly one Msg of the same shape.
     */
    sealed interface Action {

        data class ResultStatusChanged(
            val resultStatus: TestResultStore.State.TestResultStatus
        ) : Action

        data class TestResult(
            val testResult: GetAnswersResult?
        ) : Action

        data class CurrentMaterials(
            val materials: MaterialWithTestResult?
        ) : Action
    }

    sealed interface Msg {

        data class ResultStatusChanged(
            val resultStatus: TestResultStore.State.TestResultStatus
        ) : Msg

        data class TestResult(
            val testResult: GetAnswersResult?
        ) : Msg

        data class CurrentMaterials(
            val materials: MaterialWithTestResult?
        ) : Msg
    }

    private inner class BootstrapperImpl(
        val materialsId: Int
    ) : CoroutineBootstrapper<Action>() {
        /**
         * The Loading status is dispatched before the coroutine starts, so the state shows Loading
         * while both requests are pending.
         */
        override fun invoke() {
            dispatch(
                Action.ResultStatusChanged(
                    resultStatus = TestResultStore.State.TestResultStatus.Loading
                )
            )

            // The two requests run one after the other in the bootstrapper's scope, not in
            // parallel: materials first, then test results.
            scope.launch {
                val materials = materialsUseCase.getMaterialsById(materialsId)
                val data = testResultUseCase.testResults(materialsId)
                // Both responses must succeed before anything is stored. For example, if materials
                // is SUCCESS and data is not, neither is dispatched. In the else branch, data's
                // throwable takes priority over materials'. If neither response carries a
                // throwable, no action is sent and the status stays Loading.
                if (data.status == Status.SUCCESS && materials.status == Status.SUCCESS) {
                    dispatch(Action.TestResult(testResult = data.data))
                    dispatch(Action.CurrentMaterials(materials = materials.data))
                    // Default is sent after the data, so when the status leaves Loading the state
                    // already holds the results and the materials.
                    dispatch(
                        action = Action.ResultStatusChanged(
                            resultStatus = TestResultStore.State.TestResultStatus.Default
                        )
                    )
                } else {
                    (data.errorThrowable ?: materials.errorThrowable)?.let { error ->
                        dispatch(
                            action = Action.ResultStatusChanged(
                                resultStatus = TestResultStore.State.TestResultStatus.Error(
                                    isNetworkError = error
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The executor adds no logic; it only forwards intents and actions to the reducer as Msgs.
     */
    private inner class ExecutorImpl :
        CoroutineExecutor<TestResultStore.Intent, Action, TestResultStore.State, Msg, TestResultStore.Label>() {
        override fun executeIntent(
            intent: TestResultStore.Intent
        ) {
            // Only the TestResult intent is handled; it replaces the loaded result with the one
            // supplied by the caller.
            when (intent) {
                is TestResultStore.Intent.TestResult -> dispatch(
                    Msg.TestResult(
                        testResult = intent.testResult
                    )
                )
            }
        }

        override fun executeAction(action: Action) {
            when (action) {
                is Action.ResultStatusChanged -> dispatch(
                    message = Msg.ResultStatusChanged(
                        resultStatus = action.resultStatus
                    )
                )

                is Action.TestResult -> dispatch(
                    message = Msg.TestResult(
                        testResult = action.testResult
                    )
                )

                is Action.CurrentMaterials -> dispatch(
                    message = Msg.CurrentMaterials(
                        materials = action.materials
                    )
                )
            }
        }
    }

    private object ReducerImpl : Reducer<TestResultStore.State, Msg> {
        /**
         * Each Msg replaces exactly one field and leaves the others as they were. The status is
         * stored in materialsState.
         */
        override fun TestResultStore.State.reduce(msg: Msg) = when (msg) {
            is Msg.ResultStatusChanged -> copy(
                materialsState = msg.resultStatus
            )

            is Msg.TestResult -> copy(
                testResult = msg.testResult
            )

            is Msg.CurrentMaterials -> copy(
                materials = msg.materials
            )
        }
    }
}
