/*
 * Implements an MVIKotlin store for answering the test of one material. On start, the bootstrapper
 * loads the material and opens a test session concurrently, and reports both results as actions.
 * The executor forwards those actions as messages. It turns each user intent either into a message
 * or into a coroutine that sends one answer through a use case. The reducer applies every message
 * to the immutable State by copying it, and loaders and senders share the single status field
 * materialsState. Each send reads questionId and startTestCode from state, so those must be
 * stored, through intents or the bootstrapped StartTest, before a send intent arrives.
 */
package presentation.decompose.test_answers.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import domain.models.test.MakeAnswerRequest
import domain.models.test.MaterialWithTestResult
import domain.models.test.test_answer_result.GetAnswersResult
import domain.use_case.materials_use_case.MaterialsUseCase
import domain.use_case.send_answer_use_case.value_date.SendAnswerDateUseCase
import domain.use_case.send_answer_use_case.value_int.SendAnswerIntUseCase
import domain.use_case.send_answer_use_case.value_list_int.SendAnswerListIntUseCase
import domain.use_case.send_answer_use_case.value_string.SendAnswerUseCase
import domain.use_case.start_test.StartTestUseCase

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

import presentation.decompose.test_answers.store.TestAnswersStore.Intent
import presentation.decompose.test_answers.store.TestAnswersStore.Label
import presentation.decompose.test_answers.store.TestAnswersStore.State
import presentation.decompose.test_answers.store.TestAnswersStore.State.TestAnswersStatus

import util.response.Status

/**
 * Receives its use cases and the MVIKotlin StoreFactory by injection. The two loading use cases
 * are internal, while the four send use cases are only reachable through the send functions below.
 */
class TestAnswersStoreFactory @Inject constructor(
    internal val materialsUseCase: MaterialsUseCase,
    internal val startTestUseCase: StartTestUseCase,
    private val sendAnswerUseCase: SendAnswerUseCase,
    private val sendAnswerDateUseCase: SendAnswerDateUseCase,
    private val sendAnswerIntUseCase: SendAnswerIntUseCase,
    private val sendAnswerListIntUseCase: SendAnswerListIntUseCase,
    private val storeFactory: StoreFactory
) {

    /**
     * Each call builds a separate store whose bootstrapper loads the given materialsId. Nothing is
     * shared between stores except the injected use cases.
     */
    fun create(materialsId: Int): TestAnswersStore = TestAnswersStoreImpl(materialsId)

    /**
     * Inner so that the delegated store can use the factory's storeFactory and the inner executor
     * and bootstrapper classes. The executorFactory lambda makes a new ExecutorImpl whenever the
     * store asks for one, and the store starts from an empty State().
     */
    private inner class TestAnswersStoreImpl(materialsId: Int) :
        TestAnswersStore, Store<Intent, State, Label> by storeFactory.create<Intent, Action, Msg, State, Label>(
            name = "TestAnswersStore",
            initialState = State(),
            executorFactory = { ExecutorImpl() },
            bootstrapper = BootstrapperImpl(materialsId),
            reducer = ReducerImpl
        )

    /**
     * Sends a multi-choice answer and reports progress through the given dispatch, which the
     * executor binds to its own message dispatch.
     */
    suspend fun sendAnswersListInt(
        questionId: Int,
        value: List<Int>,
        materialTestSessionId: Int,
        dispatch: (Msg) -> Unit
    ) {
        // Loading is dispatched before the request, so the status shows the send in progress while
        // the suspend call runs.
        dispatch(Msg.ResultStatusChanged(TestAnswersStatus.Loading))
        // Each selected int becomes its own string answer, so [3, 1] is sent as ["3", "1"] in that
        // order.
        val request = MakeAnswerRequest(
            materialTestSessionId = materialTestSessionId,
            questionId = questionId,
            answers = value.map {
                it.toString()
            }
        )
        // A SUCCESS status returns materialsState to Default, and a failure carrying a throwable
        // replaces it with Error holding that throwable.
        sendAnswerListIntUseCase.sendAnswerListInt(request).let {
            if (it.status == Status.SUCCESS) {
                dispatch(Msg.ResultStatusChanged(TestAnswersStatus.Default))
            } else {
                it.errorThrowable?.let { errorThrowable ->
                    dispatch(
                        Msg.ResultStatusChanged(
                            TestAnswersStatus.Error(
                                errorThrowable
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The int answer arrives already as a String, taken from state.answerValueInt, and is sent as
     * a one-item answers list.
     */
    suspend fun sendAnswersInt(
        questionId: Int,
        value: String,
        materialTestSessionId: Int,
        dispatch: (Msg) -> Unit
    ) {
        dispatch(Msg.ResultStatusChanged(TestAnswersStatus.Loading))
        val request = MakeAnswerRequest(
            materialTestSessionId = materialTestSessionId,
            questionId = questionId,
            answers = listOf(value)
        )
        sendAnswerIntUseCase.sendAnswerValueInt(request).let {
            if (it.status == Status.SUCCESS) {
                dispatch(Msg.ResultStatusChanged(TestAnswersStatus.Default))
            } else {
                it.errorThrowable?.let { errorThrowable ->
                    dispatch(
                        Msg.ResultStatusChanged(
                            TestAnswersStatus.Error(
                                errorThrowable
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The date arrives as a String and is sent unchanged as the single answer, with the same
     * Loading, Default or Error status sequence as the other senders.
     */
    suspend fun sendAnswersData(
        questionId: Int,
        valueDate: String,
        materialTestSessionId: Int,
        dispatch: (Msg) -> Unit
    ) {
        dispatch(Msg.ResultStatusChanged(TestAnswersStatus.Loading))
        val request = MakeAnswerRequest(
            materialTestSessionId = materialTestSessionId,
            questionId = questionId,
            answers = listOf(valueDate)
        )
        sendAnswerDateUseCase.sendAnswerDate(request).let {
            if (it.status == Status.SUCCESS) {
                dispatch(Msg.ResultStatusChanged(TestAnswersStatus.Default))
            } else {
                it.errorThrowable?.let { errorThrowable ->
                    dispatch(
                        Msg.ResultStatusChanged(
                            TestAnswersStatus.Error(
                                errorThrowable
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends a plain text answer through the string send use case. The request is built only from
     * questionId, value and materialTestSessionId.
     */
    suspend fun sendAnswers(
        questionId: Int,
        id: Int,
        value: String,
        materialTestSessionId: Int,
        answers: String,
        dispatch: (Msg) -> Unit
    ) {
        dispatch(Msg.ResultStatusChanged(TestAnswersStatus.Loading))
        val request = MakeAnswerRequest(
            materialTestSessionId = materialTestSessionId,
            questionId = questionId,
            answers = listOf(value)
        )
        sendAnswerUseCase.sendAnswer(request).let {
            if (it.status == Status.SUCCESS) {
                dispatch(Msg.ResultStatusChanged(TestAnswersStatus.Default))
            } else {
                it.errorThrowable?.let { errorThrowable ->
                    dispatch(
                        Msg.ResultStatusChanged(
                            TestAnswersStatus.Error(
                                errorThrowable
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Turns bootstrap actions and user intents into messages, and owns the coroutine scope that
     * the send coroutines run in.
     */
    internal inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        /**
         * Exposes the protected dispatch so code outside the executor can push a message into the
         * reducer.
         */
        internal fun dispatchMessage(message: Msg) = dispatch(message)

        /**
         * Maps each Action one-to-one onto the Msg of the same name, so bootstrap results reach
         * state only through this function.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.ResultStatusChanged -> {
                    dispatch(Msg.ResultStatusChanged(action.resultStatus))
                }

                is Action.AnswerId -> dispatch(Msg.AnswerId(action.answerId))

                is Action.AnswerValue -> dispatch(Msg.AnswerValue(action.answerValue))

                is Action.CurrentMaterials -> dispatch(Msg.CurrentMaterials(action.materials))

                is Action.QuestionId -> dispatch(Msg.QuestionId(action.questionId))

                is Action.StartTest -> dispatch(Msg.StartTest(action.code))

                is Action.AnswerValueDate -> dispatch(Msg.AnswerValueDate(action.answerValueDate))

                is Action.TestResult -> dispatch(Msg.TestResult(action.testResult))
            }
        }

        /**
         * Back clicks become a label without any state change. The four send intents launch
         * coroutines, and every other intent dispatches a single message synchronously.
         */
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.OnBackClick -> {
                    // Published labels go to store observers and are not reduced into State.
                    publish(Label.BackClick)
                }

                is Intent.OnSendAnswers -> {
                    // State is read inside the coroutine, one field per state() call, so each
                    // value is taken when the coroutine runs, not when the intent arrives.
                    scope.launch {
                        sendAnswers(
                            questionId = state().questionId,
                            id = state().answerId,
                            value = state().answerValue,
                            materialTestSessionId = state().startTestCode,
                            answers = state().answerValue,
                            dispatch = { dispatch(it) }
                        )
                    }
                }

                is Intent.OnSendAnswersDate -> {
                    // Sends whatever date string is in state at the time the coroutine runs.
                    scope.launch {
                        sendAnswersData(
                            questionId = state().questionId,
                            valueDate = state().answerValueDate,
                            materialTestSessionId = state().startTestCode,
                            dispatch = { dispatch(it) }
                        )
                    }
                }

                is Intent.OnSendAnswersInt -> {
                    // Uses the string stored by the AnswerValueInt intent, not a value carried by
                    // this intent.
                    scope.launch {
                        sendAnswersInt(
                            questionId = state().questionId,
                            value = state().answerValueInt,
                            materialTestSessionId = state().startTestCode,
                            dispatch = { dispatch(it) }
                        )
                    }
                }

                is Intent.OnSendAnswersListInt -> {
                    // Sends the list built up by AnswerValueListInt and RemoveAnswerValueInt
                    // intents, in the order its items were added.
                    scope.launch {
                        sendAnswersListInt(
                            questionId = state().questionId,
                            value = state().answerValueListInt,
                            materialTestSessionId = state().startTestCode,
                            dispatch = { dispatch(it) }
                        )
                    }
                }

                is Intent.OnAnswersInt -> {
                    // Stores the prepared request in state without sending it; the four OnAnswers
                    // intents only fill state fields.
                    dispatch(Msg.AnswersInt(intent.answersInt))
                }

                is Intent.OnAnswersListInt -> {
                    dispatch(Msg.AnswersListInt(intent.answersListInt))
                }

                is Intent.OnAnswers -> {
                    dispatch(Msg.Answers(intent.answers))
                }

                is Intent.OnAnswersDate -> {
                    dispatch(Msg.AnswersDate(intent.answersDate))
                }

                is Intent.OnCode -> {
                    // Overwrites startTestCode, the same field set by the bootstrapped StartTest,
                    // so a later send uses this code as the session id.
                    dispatch(Msg.StartTest(intent.code))
                }

                is Intent.AnswerId -> {
                    dispatch(Msg.AnswerId(intent.answerId))
                }

                is Intent.QuestionId -> {
                    dispatch(Msg.QuestionId(intent.questionId))
                }

                is Intent.AnswerValueDate -> {
                    dispatch(Msg.AnswerValueDate(intent.answerValueDate))
                }

                is Intent.AnswerValue -> {
                    dispatch(Msg.AnswerValue(intent.answerValue))
                }

                is Intent.AnswerValueInt -> {
                    dispatch(Msg.AnswerValueInt(intent.answerValueInt))
                }

                is Intent.AnswerValueListInt -> {
                    // Adds one int to the selected list; the reducer ignores it if it is already
                    // present.
                    dispatch(Msg.AnswerValueIntList(intent.answerValueIntList))
                }

                is Intent.RemoveAnswerValueInt -> dispatch(Msg.RemoveAnswerValueInt(intent.answerValueInt))

                is Intent.TestResult -> dispatch(Msg.TestResult(intent.testResult))
            }
        }

    }

    /**
     * Runs once when the store starts and loads data for materialsId.
     */
    internal inner class BootstrapperImpl(val materialsId: Int) :
        CoroutineBootstrapper<Action>() {
        /**
         * Exposes the protected dispatch so code outside the bootstrapper can inject an action.
         */
        internal fun dispatchAction(action: Action) = dispatch(action)

        override fun invoke() {
            // Loading is set before both loads start. They run concurrently, and once either load
            // has reported an Error, a later Default from the other load does not replace it.
            dispatch(Action.ResultStatusChanged(TestAnswersStatus.Loading))
            // A local flag captured by both coroutines. If the start-test call fails first, it
            // sets Error and this flag, and a later successful materials load still stores the
            // materials but skips Default, so the status stays Error.
            var loadFailed = false
            // Loads the material itself; its result fills State.materials through the
            // CurrentMaterials action.
            scope.launch {
                // A SUCCESS with null data still sets Default but keeps the previous materials,
                // and any other status leaves the status as it was.
                materialsUseCase.getMaterialsById(materialsId).let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let { data -> dispatch(Action.CurrentMaterials(data)) }
                            if (!loadFailed) dispatch(Action.ResultStatusChanged(TestAnswersStatus.Default))
                        }

                        Status.ERROR -> {
                            it.errorThrowable?.let { errorThrowable ->
                                loadFailed = true
                                dispatch(
                                    Action.ResultStatusChanged(
                                        TestAnswersStatus.Error(
                                            errorThrowable
                                        )
                                    )
                                )
                            }
                        }

                        else -> Unit
                    }
                }
            }

            scope.launch {
                // The start call's data.result is the session code. It becomes startTestCode, and
                // every send passes it as materialTestSessionId.
                val code = startTestUseCase.startTest(materialsId)
                when (code.status) {
                    Status.SUCCESS -> {
                        // Unlike the materials branch, a SUCCESS with null data dispatches nothing
                        // here, neither the code nor Default.
                        code.data?.let {
                            dispatch(Action.StartTest(it.result))
                            if (!loadFailed) dispatch(Action.ResultStatusChanged(TestAnswersStatus.Default))
                        }
                    }

                    Status.ERROR -> {
                        code.errorThrowable?.let { errorThrowable ->
                            loadFailed = true
                            dispatch(
                                Action.ResultStatusChanged(
                                    TestAnswersStatus.Error(
                                        errorThrowable
                                    )
                                )
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }


    /**
     * A stateless reducer in which each message replaces one State field through copy. The two
     * list messages rebuild answerValueListInt instead of replacing it.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.ResultStatusChanged -> copy(
                    materialsState = msg.resultStatus
                )

                is Msg.AnswerId -> copy(
                    answerId = msg.answerId
                )

                is Msg.AnswerValue -> copy(
                    answerValue = msg.answerValue
                )

                is Msg.CurrentMaterials -> copy(
                    materials = msg.materials
                )

                is Msg.QuestionId -> copy(
                    questionId = msg.questionId
                )

                is Msg.StartTest -> copy(
                    startTestCode = msg.code
                )

                is Msg.AnswerValueDate -> copy(
                    answerValueDate = msg.answerValueDate
                )

                is Msg.AnswerValueInt -> copy(
                    answerValueInt = msg.answerValueInt
                )

                is Msg.AnswerValueIntList -> {
                    // Adding is deduplicated while keeping insertion order, so [2, 5] plus 5 stays
                    // [2, 5], and [2, 5] plus 7 becomes [2, 5, 7].
                    val list = answerValueListInt.toMutableList()
                    if (!list.contains(msg.answerValueIntList)) {
                        list.add(msg.answerValueIntList)
                    }
                    copy(
                        answerValueListInt = list.toImmutableList()
                    )
                }

                is Msg.TestResult -> copy(
                    testResult = msg.testResult
                )

                is Msg.Answers -> copy(
                    answers = msg.answers
                )

                is Msg.AnswersDate -> copy(
                    answersDate = msg.answersDate
                )

                is Msg.AnswersInt -> copy(
                    answersInt = msg.answersInt
                )

                is Msg.AnswersListInt -> copy(
                    answersListInt = msg.answersListInt
                )

                is Msg.RemoveAnswerValueInt ->{
                    // Kotlin's remove on a MutableList<Int> removes by element, not by index.
                    // Removing 5 from [2, 5, 7] gives [2, 7], and removing 9 leaves the list
                    // unchanged.
                    val list = answerValueListInt.toMutableList()
                    list.remove(msg.answerValueInt)
                    copy(
                        answerValueListInt = list.toImmutableList()
                    )
                }
            }
    }

    /**
     * Outputs of the bootstrapper; executeAction converts each of them into the Msg of the same
     * name.
     */
    sealed interface Action {
        data class ResultStatusChanged(val resultStatus: TestAnswersStatus) : Action
        data class CurrentMaterials(val materials: MaterialWithTestResult?) : Action
        data class StartTest(val code: Int) : Action
        data class AnswerId(val answerId: Int) : Action
        data class QuestionId(val questionId: Int) : Action
        data class AnswerValue(val answerValue: String) : Action
        data class AnswerValueDate(val answerValueDate: String) : Action
        data class TestResult(val testResult: GetAnswersResult?) : Action
    }

    /**
     * The only input the reducer accepts. Messages come both from converted actions and directly
     * from intents and the send coroutines.
     */
    sealed interface Msg {
        data class ResultStatusChanged(val resultStatus: TestAnswersStatus) : Msg
        data class CurrentMaterials(val materials: MaterialWithTestResult?) : Msg
        data class StartTest(val code: Int) : Msg
        data class AnswerId(val answerId: Int) : Msg
        data class QuestionId(val questionId: Int) : Msg
        data class AnswerValue(val answerValue: String) : Msg
        data class AnswerValueInt(val answerValueInt: String) : Msg
        data class AnswerValueDate(val answerValueDate: String) : Msg
        /**
         * Carries one int to add to answerValueListInt, not a whole list.
         */
        data class AnswerValueIntList(val answerValueIntList: Int) : Msg
        /**
         * Carries one int to remove from answerValueListInt by value.
         */
        data class RemoveAnswerValueInt(val answerValueInt: Int) : Msg
        data class TestResult(val testResult: GetAnswersResult?) : Msg
        /**
         * The four MakeAnswerRequest messages only store a request in separate State fields; the
         * send functions build their own requests instead of reading these.
         */
        data class Answers(val answers: MakeAnswerRequest) : Msg
        data class AnswersDate(val answersDate: MakeAnswerRequest) : Msg
        data class AnswersInt(val answersInt: MakeAnswerRequest) : Msg
        data class AnswersListInt(val answersListInt: MakeAnswerRequest) : Msg
    }

}
