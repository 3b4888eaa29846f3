/*
 * Builds the main screen task store. At start it fetches active tasks and follows three bonus
 * figures and the unviewed-task map from DataStoreHelper; later, a TaskTypeChange intent refetches
 * for the chosen type. Both fetch paths share fetchTasks, which reports Loading and then either
 * Default plus the loaded list or an Error, wrapping each event as an Action or a Message through
 * the factories passed to it. Tasks loaded at start also prune and extend the stored unviewed-task
 * map, while navigation intents only publish labels.
 */
package presentation.decompose.main_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.use_case.fetch_tasks.FetchTasksUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import presentation.decompose.main_screen.store.TaskMainScreenStore.Action
import presentation.decompose.main_screen.store.TaskMainScreenStore.Intent
import presentation.decompose.main_screen.store.TaskMainScreenStore.Label
import presentation.decompose.main_screen.store.TaskMainScreenStore.Message
import presentation.decompose.main_screen.store.TaskMainScreenStore.State
import presentation.decompose.main_screen.store.TaskMainScreenStore.State.ResultStatus
import presentation.model.TaskModel
import presentation.model.TaskType
import presentation.util.daysRemaining
import presentation.util.toUi
import util.response.handleResponse

/**
 * Tasks whose title starts with this text are removed from every fetched list, before sorting and
 * before the reducer's empty check.
 */
private const val UNNECESSARY_TASK = "Зарегистрируй продажи продукции Veltrano"

class TaskMainScreenStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val fetchTasksUseCase: FetchTasksUseCase,
    private val dataStoreHelper: DataStoreHelper
) {

    fun create(): TaskMainScreenStore =
        object : TaskMainScreenStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "TaskMainScreenStore",
                initialState = State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = { ExecutorImpl() },
                reducer = ReducerImpl
            ) {}

    /**
     * Bootstrap path: events go out as actions and the executor turns them into messages, and
     * TaskLoaded actions also trigger updateUnviewedTasks.
     */
    private suspend fun fetchTasksForAction(
        dispatch: (Action) -> Unit,
        taskType: TaskType
    ) = fetchTasks<Action>(
        dispatch,
        taskType,
        { Action.ResultStatusChanged(it) },
        { Action.TaskLoaded(it) }
    )

    /**
     * Intent path: events go straight to the reducer as messages, so updateUnviewedTasks is not
     * run for lists fetched here.
     */
    private suspend fun fetchTasksForMessage(
        dispatch: (Message) -> Unit,
        taskType: TaskType
    ) = fetchTasks<Message>(
        dispatch,
        taskType,
        { Message.ResultStatusChanged(it) },
        {
            // Sent only on success, just before the list, so after a failed refetch the state
            // keeps the previous task type and list.
            dispatch(Message.TaskTypeChanged(taskType))
            Message.TaskLoaded(it)
        }
    )

    /**
     * Generic over the event type so both paths share one flow; Loading is always sent first, and
     * on success Default is sent before the list.
     */
    private suspend fun <T> fetchTasks(
        dispatch: (T) -> Unit,
        taskType: TaskType,
        resultStatusChanged: (ResultStatus) -> T,
        taskLoaded: (List<TaskModel>) -> T
    ) {
        dispatch(resultStatusChanged(ResultStatus.Loading))

        val isActive = taskType == TaskType.ACTIVE

        // The use case is given 0 for TaskType.ACTIVE and 1 for any other type.
        fetchTasksUseCase.fetchTasks(if (isActive) 0 else 1).handleResponse(
            { body ->
                dispatch(resultStatusChanged(ResultStatus.Default))

                // Example: tasks A (5 days left, title starting with UNNECESSARY_TASK), B (10
                // days) and C (1 day) become the list C, B.
                val tasks = body.map { it.toUi() }
                    .filter {
                        !it.title.startsWith(UNNECESSARY_TASK)
                    }
                    .sortedBy { it.endDate.daysRemaining() }

                dispatch(taskLoaded(tasks))
            },
            { errorInfo ->
                dispatch(resultStatusChanged(ResultStatus.Error(errorInfo)))
            }
        )
    }

    /**
     * Rewrites the stored taskCounterState so its keys are exactly the ids of taskList as strings.
     * Entries for ids no longer listed are dropped, existing values are kept, and new ids start at
     * false. Example: stored {"1": true, "2": true} with task ids 2 and 3 gives {"2": true, "3":
     * false}.
     */
    private suspend fun updateUnviewedTasks(taskList: List<TaskModel>) = coroutineScope {
        dataStoreHelper
            .updateUnviewedItems { item ->
                val taskIds = taskList.map { it.id.toString() }.toSet()

                val filteredMap = item.taskCounterState
                    .filterKeys { it in taskIds }
                    .toMutableMap()

                taskList.forEach { task ->
                    if (!filteredMap.containsKey(task.id.toString())) {
                        filteredMap[task.id.toString()] = false
                    }
                }

                item.copy(taskCounterState = filteredMap)
            }
    }

    private object ReducerImpl : Reducer<State, Message> {
        /**
         * TaskLoaded replaces the list and derives emptyTasks from it, so a response made only of
         * filtered-out tasks still counts as empty. UpdateUnviewedTasks is the only message that
         * sets unviewedTasks.
         */
        override fun State.reduce(msg: Message): State {
            return when (msg) {
                is Message.ResultStatusChanged -> copy(resultStatus = msg.resultStatus)
                is Message.TaskTypeChanged -> copy(taskType = msg.type)
                is Message.TaskLoaded -> copy(
                    tasks = msg.tasks.toPersistentList(),
                    emptyTasks = msg.tasks.isEmpty()
                )

                // Hiding the dialog resets resultStatus to Default, which also clears any Error
                // held there.
                Message.ClickHideDialog -> copy(resultStatus = ResultStatus.Default)
                is Message.EmptyTaskDialogShow -> copy(emptyUnderDevelopmentDialog = msg.isShow)

                is Message.AvailableBonus -> copy(availableBonus = msg.getAvailableBonus)
                is Message.NumberOfActiveTasks -> copy(numberOfActiveTasks = msg.numberOfActiveTasks)
                is Message.TasksPotentialSum -> copy(tasksPotentialSum = msg.tasksPotentialSum)
                is Message.UpdateUnviewedTasks -> copy(unviewedTasks = msg.unviewedTasks.toPersistentMap())
            }
        }
    }

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Fetches active tasks without sending TaskTypeChanged, so taskType keeps its initial
            // value from State().
            val fetchJob = scope.launch {
                fetchTasksForAction(::dispatch, TaskType.ACTIVE)
            }

            // Each of these collects a DataStoreHelper flow in the bootstrapper scope, sending one
            // action per emitted value.
            val bonusJobs = listOf(
                scope.launch {
                    dataStoreHelper.getAvailableBonus().collect {
                        dispatch(Action.AvailableBonus(it))
                    }
                },
                scope.launch {
                    dataStoreHelper.getNumberOfActiveTasks().collect {
                        dispatch(Action.NumberOfActiveTasks(it))
                    }
                },
                scope.launch {
                    dataStoreHelper.getTasksPotentialSum().collect {
                        dispatch(Action.TasksPotentialSum(it))
                    }
                }
            )

            // Ждём завершения fetchJob и bonusJobs параллельно
            scope.launch {
                joinAll(fetchJob, *bonusJobs.toTypedArray())
            }

            // Keeps state.unviewedTasks in step with the stored taskCounterState; a map written by
            // updateUnviewedTasks reaches state only if this flow emits it.
            scope.launch {
                dataStoreHelper.getUnviewedItems().collect { unviewedItems ->
                    dispatch(Action.UpdateUnviewedTasks(unviewedItems.taskCounterState))
                }
            }
        }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Message, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.OnClickHideDialog -> dispatch(Message.ClickHideDialog)

                is Intent.OnEmptyTaskDialogShown -> dispatch(
                    Message.EmptyTaskDialogShow(intent.isShow)
                )

                is Intent.OnTaskClick -> {
                    publish(Label.NavigateTaskClick(intent.taskDescriptionParams))
                }

                is Intent.OnSettingClick -> {
                    publish(Label.NavigateSettingsClick)
                }

                is Intent.OnWithdrawClick -> {
                    publish(Label.NavigateWithdrawClick)
                }

                is Intent.TaskTypeChange -> {
                    // Each type change launches a separate fetch in the executor scope.
                    scope.launch {
                        fetchTasksForMessage(::dispatch, intent.type)
                    }
                }

                is Intent.OnAvailableBonus -> {
                    dispatch(Message.AvailableBonus(intent.getAvailableBonus))
                }

                is Intent.OnNumberOfActiveTasks -> {
                    dispatch(Message.NumberOfActiveTasks(intent.numberOfActiveTasks))
                }

                is Intent.OnTasksPotentialSum -> {
                    dispatch(Message.TasksPotentialSum(intent.tasksPotentialSum))
                }
            }
        }

        override fun executeAction(action: Action) {
            when (action) {
                is Action.ResultStatusChanged -> {
                    dispatch(Message.ResultStatusChanged(action.resultStatus))
                }

                is Action.TaskLoaded -> {
                    // The datastore update runs in its own coroutine, so the list reaches state
                    // without waiting for the write.
                    scope.launch {
                        updateUnviewedTasks(action.tasks)
                    }
                    dispatch(Message.TaskLoaded(action.tasks))
                }

                is Action.AvailableBonus -> {
                    dispatch(Message.AvailableBonus(action.getAvailableBonus))
                }

                is Action.NumberOfActiveTasks -> {
                    dispatch(Message.NumberOfActiveTasks(action.numberOfActiveTasks))
                }

                is Action.TasksPotentialSum -> {
                    dispatch(Message.TasksPotentialSum(action.tasksPotentialSum))
                }

                is Action.UpdateUnviewedTasks -> {
                    dispatch(Message.UpdateUnviewedTasks(action.unviewedTasks))
                }
            }
        }
    }
}
