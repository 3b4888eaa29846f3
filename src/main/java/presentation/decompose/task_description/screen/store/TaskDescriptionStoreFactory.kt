/*
 * Builds the MVIKotlin store behind the task description screen: it loads a task and its answers,
 * reacts to screen intents and keeps the state the screen renders. On start, the bootstrapper runs
 * the description and answer-list requests concurrently and turns their combined outcome into
 * Actions. The executor maps those Actions, and the user's Intents, into Msgs or Labels, and the
 * pure reducer folds each Msg into a new State. After a full load, the task's entry in the stored
 * unviewed-item counters is flipped to viewed.
 */
package presentation.decompose.task_description.screen.store

import android.text.SpannableString
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.model.answer.Answer
import domain.model.answer.AnswerListRequest
import domain.model.answer.AnswerListResponse
import domain.model.task_details.TaskDescriptionRequest
import domain.model.task_details.TaskDescriptionResponse
import domain.model.task_details.TaskDetails
import domain.use_case.get_answer_list.GetAnswerListUseCase
import domain.use_case.get_task_description.GetTaskDescriptionUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import presentation.model.TaskDescriptionParams
import util.AnotherError
import util.format_functions.toSpannedString
import util.isNetworkError
import util.response.ResultModel
import util.response.Status

class TaskDescriptionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dataStoreHelper: DataStoreHelper,
    private val getTaskDescriptionUseCase: GetTaskDescriptionUseCase,
    private val getAnswerListUseCase: GetAnswerListUseCase,
) {

    /**
     * Each call builds a new store bound to the given params; taskId goes to both the bootstrapper
     * and the executor, and params.fact seeds acceptedAnswerCount, which the reducer later
     * compares against the task's target.
     */
    fun create(
        taskDescriptionParams: TaskDescriptionParams
    ): TaskDescriptionStore =
        object : TaskDescriptionStore,
            Store<TaskDescriptionStore.Intent, TaskDescriptionStore.State, TaskDescriptionStore.Label> by storeFactory.create(
                name = "TaskDescriptionStore",
                initialState = TaskDescriptionStore.State(
                    initialImageIndex = 0,
                    answerList = emptyList(),
                    taskDescriptionState = TaskDescriptionStore.State.TaskDescriptionState.Initial,
                    taskType = 1,
                    description = SpannableString(""),
                    acceptedAnswerCount = taskDescriptionParams.fact,
                    showAddAnswerButton = false,
                    taskCompleted = false
                ),
                bootstrapper = BootstrapperImpl(taskDescriptionParams.taskId),
                executorFactory = { ExecutorImpl(taskDescriptionParams.taskId) },
                reducer = ReducerImpl
            ) {}

    /**
     * This is an inner class so it can reach the outer use cases and updateBottomBarCounter.
     */
    private inner class BootstrapperImpl(val taskId: Int) : CoroutineBootstrapper<Action>() {

        override fun invoke() {
            scope.launch {
                // Loading is dispatched before the requests start, so the screen leaves Initial
                // even if both requests fail.
                dispatch(Action.TaskDescriptionStartLoading)
                // Both requests are started before either is awaited, so they run at the same time
                // rather than one after the other.
                val taskDescriptionDeferred = async {
                    val request = TaskDescriptionRequest(taskId)
                    getTaskDescriptionUseCase.invoke(request)
                }
                val answerListDeferred = async {
                    val request = AnswerListRequest(taskId)
                    getAnswerListUseCase.invoke(request)
                }
                try {
                    // awaitAll returns results in argument order, which is why index 0 is cast to
                    // the description result and index 1 to the answer list.
                    val results = awaitAll(taskDescriptionDeferred, answerListDeferred)
                    val taskDescriptionResult = results[0] as ResultModel<TaskDescriptionResponse?>
                    val answerListResult = results[1] as ResultModel<AnswerListResponse?>
                    when (taskDescriptionResult.status) {
                        Status.SUCCESS -> {
                            // The task is shown only when both calls succeed; a description
                            // success paired with an answer-list error ends in an error state.
                            when (answerListResult.status) {
                                Status.SUCCESS -> {
                                    val task = taskDescriptionResult.data?.result?.taskDetails
                                    // A missing answer list becomes an empty list, so a successful
                                    // load with no answers still shows the task.
                                    val answerList = answerListResult.data?.answerList?.answers ?: emptyList()
                                    // If the description succeeds without taskDetails, a
                                    // loading error is dispatched instead.
                                    task?.let {
                                        dispatch(
                                            Action.TaskDescriptionLoaded(
                                                task = task,
                                                answerList = answerList
                                            )
                                        )
                                    } ?: dispatch(Action.TaskDescriptionLoadingError(isNetworkError = false))
                                    // This runs after the load result is dispatched and inside the
                                    // try, so a failure while updating the counters is also
                                    // reported through the catch below as a network error.
                                    updateBottomBarCounter(taskId.toString())
                                }
                                Status.ERROR -> {
                                    val error =
                                        answerListResult.errorThrowable ?: AnotherError("Неизвестная ошибка", 0)
                                    dispatch(Action.AnswerListLoadingError(isNetworkError = isNetworkError(error)))
                                }
                                else -> {}
                            }
                        }
                        Status.ERROR -> {
                            // With no throwable attached, a generic error is used, so
                            // isNetworkError decides on that instead of on null.
                            val error = taskDescriptionResult.errorThrowable ?: AnotherError("Неизвестная ошибка", 0)
                            dispatch(Action.AnswerListLoadingError(isNetworkError = isNetworkError(error)))
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                    // Any exception here, whether from either request through awaitAll or from the
                    // counter update, is reported as a network error.
                    dispatch(Action.AnswerListLoadingError(isNetworkError = true))
                }
            }
        }
    }

    /**
     * This is an inner class so it can call the outer getAnswerList; taskId is the one given to
     * create.
     */
    private inner class ExecutorImpl(val taskId: Int) :
        CoroutineExecutor<TaskDescriptionStore.Intent, Action, TaskDescriptionStore.State, Msg, TaskDescriptionStore.Label>() {
        override fun executeIntent(intent: TaskDescriptionStore.Intent) {
            when (intent) {
                is TaskDescriptionStore.Intent.ClickImage -> dispatch(Msg.ShowImageViewer(intent.imageIndex))
                TaskDescriptionStore.Intent.CloseImageViewer -> dispatch(Msg.CloseImageViewer)
                TaskDescriptionStore.Intent.ClickBack -> publish(TaskDescriptionStore.Label.ClickBack)
                // This reloads only the answers; the task details and the completion flag in State
                // stay as they were.
                TaskDescriptionStore.Intent.UpdateAnswerList -> {
                    getAnswerList(
                        scope = scope,
                        taskId = taskId,
                        onSuccess = { result ->
                            val answerList = result.data?.answerList?.answers ?: emptyList()
                            dispatch(Msg.AnswerListLoaded(answerList = answerList))
                        },
                        onError = { result ->
                            val error = result.errorThrowable ?: AnotherError("Неизвестная ошибка", 0)
                            dispatch(Msg.AnswerListLoadingError(isNetworkError = isNetworkError(error)))
                        }
                    )
                }
                is TaskDescriptionStore.Intent.ClickSendAnswer ->
                    publish(TaskDescriptionStore.Label.ClickSendAnswer(intent.sendAnswerParams))
            }
        }

        override fun executeAction(action: Action) {
            // Both error Actions become Msg.AnswerListLoadingError, which the reducer turns into
            // the same Error state that a description error would produce.
            when (action) {
                is Action.TaskDescriptionLoaded ->
                    dispatch(Msg.TaskDescriptionLoaded(task = action.task, answerList = action.answerList))
                is Action.TaskDescriptionLoadingError ->
                    dispatch(Msg.AnswerListLoadingError(isNetworkError = action.isNetworkError))
                Action.TaskDescriptionStartLoading -> dispatch(Msg.TaskDescriptionStartLoading)
                is Action.AnswerListLoadingError ->
                    dispatch(Msg.AnswerListLoadingError(isNetworkError = action.isNetworkError))
            }
        }

    }

    /**
     * The coroutine runs in the caller's scope, so it ends when that scope is cancelled. A status
     * that is neither SUCCESS nor ERROR calls neither callback, and the state is left unchanged.
     */
    private fun getAnswerList(
        scope: CoroutineScope,
        taskId: Int,
        onSuccess: (ResultModel<AnswerListResponse>) -> Unit,
        onError: (ResultModel<AnswerListResponse>) -> Unit
    ) {
        scope.launch {
            val request = AnswerListRequest(taskId)
            val result = getAnswerListUseCase.invoke(request)
                when (result.status) {
                    Status.SUCCESS -> onSuccess(result)
                    Status.ERROR -> onError(result)
                    else -> {}
                }
        }
    }

    // Marks the task as viewed in the stored bottom bar counters
    private suspend fun updateBottomBarCounter(taskId: String) = coroutineScope {
        // collect suspends for as long as the flow keeps emitting, checking every emitted value.
        // Only an entry that is explicitly false is rewritten; a missing key gives null and is
        // left alone.
        dataStoreHelper.getUnviewedItems().collect {
            if (it.taskCounterState[taskId] == false) {
                // The write is built from the latest stored value passed to the lambda rather than
                // from the emitted one, so other counters changed in the meantime are kept.
                dataStoreHelper.updateUnviewedItems { latest ->
                    latest.copy(
                        taskCounterState = latest.taskCounterState.toMutableMap().apply {
                            this[taskId] = true
                        }
                    )
                }
            }
        }
    }

    /**
     * Actions go from the bootstrapper to the executor's executeAction; they never reach the
     * reducer directly.
     */
    private sealed interface Action {
        data object TaskDescriptionStartLoading : Action
        data class TaskDescriptionLoaded(val task: TaskDetails, val answerList: List<Answer>) : Action
        data class TaskDescriptionLoadingError(val isNetworkError: Boolean) : Action
        data class AnswerListLoadingError(val isNetworkError: Boolean) : Action
    }

    /**
     * Msgs are the only input the reducer accepts; the executor produces them both from Intents
     * and from Actions.
     */
    private sealed interface Msg {
        data object TaskDescriptionStartLoading : Msg
        data class TaskDescriptionLoaded(val task: TaskDetails, val answerList: List<Answer>) : Msg
        data class TaskDescriptionLoadingError(val isNetworkError: Boolean) : Msg
        data class AnswerListLoaded(val answerList: List<Answer>) : Msg
        data class AnswerListLoadingError(val isNetworkError: Boolean) : Msg
        data class ShowImageViewer(val initialImageIndex: Int) : Msg
        data object CloseImageViewer : Msg
    }

    /**
     * The reducer is stateless, and each branch returns a copy that changes only the fields it
     * names.
     */
    private object ReducerImpl : Reducer<TaskDescriptionStore.State, Msg> {
        override fun TaskDescriptionStore.State.reduce(msg: Msg): TaskDescriptionStore.State =
            when (msg) {
                is Msg.ShowImageViewer -> {
                    copy(
                        showImageViewer = true,
                        initialImageIndex = msg.initialImageIndex
                    )
                }
                // initialImageIndex is kept on close, so the next state still holds the last index until
                // a new ClickImage sets it.
                Msg.CloseImageViewer -> {
                    copy(
                        showImageViewer = false
                    )
                }
                is Msg.TaskDescriptionLoaded -> {
                    val taskType = msg.task.taskType
                    // Only type 1 tasks can be completed. Example: fact 3 and purposeValue 5 give
                    // 3 >= 5, which is false, so the task is not completed. A null purposeValue
                    // makes the target 0, so any type 1 task counts as completed.
                    val taskCompleted = taskType == 1 &&
                            acceptedAnswerCount >= (msg.task.purposeValue?.toInt() ?: 0)
                    // The add-answer button is hidden when the task is overdue or completed.
                    // Example: daysLeft -1 hides it, while daysLeft 2 with taskCompleted false
                    // shows it.
                    val yetExpired = msg.task.daysLeft < 0L || taskCompleted
                    copy(
                        taskDetails = msg.task,
                        answerList = msg.answerList,
                        taskDescriptionState = TaskDescriptionStore.State.TaskDescriptionState.Loaded,
                        taskType = taskType,
                        description = msg.task.caption.toSpannedString(),
                        showAddAnswerButton = !yetExpired,
                        taskCompleted = taskCompleted
                    )
                }
                is Msg.AnswerListLoaded -> {
                    copy(
                        answerList = msg.answerList,
                        showAddAnswerButton = !taskCompleted && (taskDetails?.daysLeft ?: 0L) >= 0L
                    )
                }
                Msg.TaskDescriptionStartLoading -> {
                    copy(taskDescriptionState = TaskDescriptionStore.State.TaskDescriptionState.Loading)
                }
                is Msg.AnswerListLoadingError -> {
                    // Only the status changes; previously loaded details and answers stay in State
                    // beneath the error.
                    copy(
                        taskDescriptionState = TaskDescriptionStore.State.TaskDescriptionState.Error(msg.isNetworkError)
                    )
                }
                is Msg.TaskDescriptionLoadingError -> {
                    copy(
                        taskDescriptionState = TaskDescriptionStore.State.TaskDescriptionState.Error(msg.isNetworkError)
                    )
                }
            }
    }
}
