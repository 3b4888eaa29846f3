/*
 * Builds a TestScreenStore for one material id through the injected StoreFactory. On start, the
 * bootstrapper marks the state Loading, then fetches the material with its test result in the
 * store's coroutine scope and dispatches actions. The executor turns each action into a one-to-one
 * message, and the reducer copies that message into State. The only intent, a back click, skips
 * the state and is published as a label.
 */
package presentation.decompose.test.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import domain.models.test.MaterialWithTestResult
import domain.use_case.materials_use_case.MaterialsUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

import util.response.Status

class TestScreenStoreFactory @Inject constructor(
    private val materialsUseCase: MaterialsUseCase,
    private val storeFactory: StoreFactory
) {

    /**
     * Each call makes a new store that starts from an empty State and loads the given id; the
     * anonymous object only adds the TestScreenStore type to the delegated store.
     */
    fun create(materialsId: Int): TestScreenStore =
        object : TestScreenStore,
            Store<TestScreenStore.Intent, TestScreenStore.State, TestScreenStore.Label> by storeFactory.create(
                name = "TestScreenStore",
                initialState = TestScreenStore.State(),
                bootstrapper = BootstrapperImpl(materialsId),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    private sealed interface Action {
        data class ResultStatusChanged(val resultStatus: TestScreenStore.State.TestResultStatus) : Action
        data class CurrentMaterials(val materials: MaterialWithTestResult?) : Action
    }

    private inner class BootstrapperImpl(val materialsId: Int) : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Dispatched before launching the request so the status reads Loading while the
            // request runs.
            dispatch(Action.ResultStatusChanged(TestScreenStore.State.TestResultStatus.Loading))
            scope.launch {
                val result = materialsUseCase.getMaterialsById(materialsId)
                // On success the data is stored first and the status is reset to Default after it,
                // so by the time the status leaves Loading the materials are already in state.
                if (result.status == Status.SUCCESS) {
                    dispatch(Action.CurrentMaterials(result.data))
                    dispatch(Action.ResultStatusChanged(TestScreenStore.State.TestResultStatus.Default))
                } else {
                    // If the failed result carries no throwable, nothing is dispatched and the
                    // status stays Loading.
                    result.errorThrowable?.let {
                        dispatch(TestScreenStore.State.TestResultStatus.Error(it).let(Action::ResultStatusChanged))
                    }
                }
            }
        }
    }

    private class ExecutorImpl :
        CoroutineExecutor<TestScreenStore.Intent, Action, TestScreenStore.State, Msg, TestScreenStore.Label>() {

        override fun executeAction(
            action: Action
        ) {
            when (action) {
                is Action.CurrentMaterials -> dispatch(Msg.CurrentMaterials(action.materials))
                is Action.ResultStatusChanged -> dispatch(Msg.ResultStatusChanged(action.resultStatus))
            }
        }

        override fun executeIntent(
            intent: TestScreenStore.Intent
        ) {
            when (intent) {
                TestScreenStore.Intent.OnBackClick -> publish(TestScreenStore.Label.BackClick)
            }
        }
    }

    private sealed interface Msg {
        data class ResultStatusChanged(val resultStatus: TestScreenStore.State.TestResultStatus) : Msg
        data class CurrentMaterials(val materials: MaterialWithTestResult?) : Msg
    }

    /**
     * Each message replaces only its own field; neither message changes complete.
     */
    private object ReducerImpl : Reducer<TestScreenStore.State, Msg> {
        override fun TestScreenStore.State.reduce(
            msg: Msg
        ): TestScreenStore.State =
            when (msg) {
                is Msg.ResultStatusChanged ->
                    copy(materialsState = msg.resultStatus)
                is Msg.CurrentMaterials ->
                    copy(materials = msg.materials)
            }
    }
}
