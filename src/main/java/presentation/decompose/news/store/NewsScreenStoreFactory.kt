/*
 * Builds an MVIKotlin store for a single news screen. On start, the bootstrapper loads the news
 * item by id through the use case and emits actions. The executor turns each action into a
 * message, and the reducer copies it into State. Status goes Loading, then Success with a code,
 * then the news and Default unless the code is 404. Back clicks leave as a label, and the unviewed
 * counter is updated after loading.
 */
package presentation.decompose.news.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.models.CurrentNewsResult
import domain.use_case.news_use_case.NewsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.decompose.news.store.NewsScreenStore.Intent
import presentation.decompose.news.store.NewsScreenStore.Label
import presentation.decompose.news.store.NewsScreenStore.State
import presentation.util.updateUnviewedCounter
import util.response.Status

class NewsScreenStoreFactory @Inject constructor(
    val newsUseCase: NewsUseCase,
    private val storeFactory: StoreFactory,
    val dataStoreHelper: DataStoreHelper
) {


    /**
     * Each call builds a fresh store whose bootstrapper is bound to this id, and the anonymous
     * object forwards all Store members to it.
     */
    fun create(id: Int): NewsScreenStore =
        object : NewsScreenStore, Store<Intent, State, Label> by storeFactory.create(
            name = "NewsScreenStore",
            initialState = State(),
            reducer = ReducerImpl,
            executorFactory = { ExecutorImpl() },
            bootstrapper = BootstrapperImpl(id)
        ) {}

    private sealed interface Msg {
        data class ResultStatusChanged(val resultStatus: State.NewsResultStatus) : Msg
        data class CurrentNews(val news: CurrentNewsResult?) : Msg
    }

    /**
     * Actions carry data from the bootstrapper to the executor, which re-dispatches each one as
     * the matching private Msg.
     */
    interface Action {
        data class ResultStatusChanged(val resultStatus: State.NewsResultStatus) : Action
        data class CurrentNews(val news: CurrentNewsResult?) : Action
    }

    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.ResultStatusChanged ->
                    copy(
                        newsMaterialsState = msg.resultStatus
                    )
                is Msg.CurrentNews ->
                    copy(news = msg.news)
            }
    }

    /**
     * Declared inner so it can reach newsUseCase and dataStoreHelper of the factory.
     */
    inner class BootstrapperImpl(
        val id: Int
    ) : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Dispatched before the coroutine starts, so the state reads Loading while the request
            // runs.
            dispatch(Action.ResultStatusChanged(State.NewsResultStatus.Loading))
            scope.launch {
                val model = newsUseCase.getNewsById(id)
                if (model.status == Status.SUCCESS) {
                    // 404 marks a missing news item
                    val code =
                        if (model.data != null)
                            model.data.code
                        else
                            404

                    // Success keeps the code even for 404. For example, null data gives
                    // Success(404), news stays null, and the status is never reset to Default.
                    dispatch(Action.ResultStatusChanged(State.NewsResultStatus.Success(code)))

                    if (code != 404) {
                        dispatch(Action.CurrentNews(model.data))
                        // News is stored before the status returns to Default, so the screen has
                        // data once it leaves Success.
                        dispatch(Action.ResultStatusChanged(State.NewsResultStatus.Default))
                    }
                } else {
                    // A failure without a throwable dispatches nothing, leaving the status at
                    // Loading.
                    if (model.errorThrowable != null) {
                        val error = model.errorThrowable
                        dispatch(Action.ResultStatusChanged(State.NewsResultStatus.Error(error)))
                    }
                }
                // Runs after both branches, whether the load succeeded or failed.
                updateUnviewedCounter(id, dataStoreHelper)
            }
        }
    }

    private class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Msg, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.OnBackClick -> publish(Label.BackClick)

            }
        }

        override fun executeAction(action: Action) {
            // A one-to-one mapping with no logic of its own; all state changes happen in
            // ReducerImpl.
            when (action) {
                is Action.ResultStatusChanged -> dispatch(Msg.ResultStatusChanged(action.resultStatus))
                is Action.CurrentNews -> dispatch(Msg.CurrentNews(action.news))
            }
        }
    }


}
