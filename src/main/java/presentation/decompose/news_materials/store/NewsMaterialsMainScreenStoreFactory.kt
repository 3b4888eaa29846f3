/*
 * Builds an MVIKotlin store for a screen that shows news and materials lists and an
 * available-bonus value. On start, the bootstrapper loads news and materials in parallel and
 * streams the bonus value. Each result becomes an Action, which the executor turns into a Msg,
 * which the reducer copies into State. Loading is reported first, then an Error status or, after
 * both loads finish without error, Default. User intents mostly become navigation labels rather
 * than state changes.
 */
package presentation.decompose.news_materials.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import datastore.DataStoreHelper
import domain.models.Materials
import domain.models.News
import domain.use_case.materials_use_case.MaterialsUseCase
import domain.use_case.news_use_case.NewsUseCase
import javax.inject.Inject
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import presentation.decompose.news_materials.store.NewsMaterialsMainScreenStore.Intent
import presentation.decompose.news_materials.store.NewsMaterialsMainScreenStore.Label
import presentation.decompose.news_materials.store.NewsMaterialsMainScreenStore.State
import presentation.decompose.news_materials.store.NewsMaterialsMainScreenStore.State.NewsMaterialsResultStatus
import util.response.Status

class NewsMaterialsMainScreenStoreFactory @Inject constructor(
    private val newsUseCase: NewsUseCase,
    private val materialsUseCase: MaterialsUseCase,
    private val storeFactory: StoreFactory,
    private val dataStoreHelper: DataStoreHelper
) {

    /**
     * Each call builds a new store whose bootstrapper holds the given id; the store's methods are
     * delegated to the store that storeFactory builds.
     */
    fun create(id:Int): NewsMaterialsMainScreenStore =
        object : NewsMaterialsMainScreenStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "NewsMainScreenStore",
                initialState = State(),
                bootstrapper = BootstrapperImpl(id),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    /**
     * Values the bootstrapper dispatches; executeAction forwards each one as the Msg of the same
     * meaning.
     */
    private sealed interface Action {
        data class NewsListLoaded(val currentNewsList: List<News>) : Action
        data class MaterialListLoaded(val materialList: List<Materials>) : Action
        data class ResultStatusChanged(val resultStatus: NewsMaterialsResultStatus) : Action
        data class CurrentNews(val currentNews: News?) : Action
        data class AvailableBonus(val getAvailableBonus: Double) : Action
    }

    /**
     * Msg values are the only input to ReducerImpl, so every state change must pass through one of
     * them.
     */
    private sealed interface Msg {
        data class NewsLoaded(val newsList: List<News>) : Msg
        data class MaterialsLoaded(val materialsList: List<Materials>) : Msg
        data class ResultStatusChanged(val resultStatus: NewsMaterialsResultStatus) : Msg
        data class CurrentNews(val news: News?) : Msg
        data class CurrentMaterials(val materials: Materials?) : Msg
        data class AvailableBonus(val getAvailableBonus: Double) : Msg
    }

    /**
     * Starts four coroutines in the bootstrapper scope: news loading, materials loading, bonus
     * collection and a watcher that ends the loading phase.
     */
    private inner class BootstrapperImpl(val id:Int) : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            dispatch(Action.ResultStatusChanged(NewsMaterialsResultStatus.Loading))
            // Shared by both load jobs and read only after joinAll, so it is final by the time it
            // is checked.
            var hasError = false
            val newsJob = scope.launch {
                val model = newsUseCase.invoke()
                if (model.status == Status.SUCCESS) {
                    // A successful response with null data still yields an empty list rather than
                    // keeping the previous list.
                    val news = model.data?.news ?: listOf()
                    dispatch(Action.NewsListLoaded(news))


                } else {
                    // If a failed response carries no throwable, nothing is dispatched and
                    // hasError stays false, so the status later returns to Default.
                    model.errorThrowable?.let {
                        hasError = true
                        dispatch(Action.ResultStatusChanged(NewsMaterialsResultStatus.Error(it)))

                    }
                }
            }
            val materialsJob = scope.launch {
                val model = materialsUseCase.invoke()
                if (model.status == Status.SUCCESS) {
                    val materials = model.data?.materials ?: listOf()
                    dispatch(Action.MaterialListLoaded(materials))
                } else {
                    model.errorThrowable?.let {
                        hasError = true
                        dispatch(Action.ResultStatusChanged(NewsMaterialsResultStatus.Error(it)))
                    }
                }
            }
            // The bonus flow is collected for as long as the scope lives and is not joined, so it
            // never delays the end of loading.
            scope.launch {
                dataStoreHelper.getAvailableBonus().collect {
                    dispatch(Action.AvailableBonus(it))
                }
            }
            // Loading ends once both the news and the materials requests have finished
            scope.launch {
                joinAll(newsJob, materialsJob)
                // Example: news fails and materials succeed; the Error is dispatched, hasError is
                // true, so Default is skipped and Error remains the status.
                if (!hasError) dispatch(Action.ResultStatusChanged(NewsMaterialsResultStatus.Default))
            }
        }
    }


    private class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Msg, Label>() {

        /**
         * Only OnAvailableBonus changes state; the other intents publish one-shot labels for
         * navigation.
         */
        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.OnSettingsScreenClick -> publish(Label.OnSettingsScreenClick)

                is Intent.OnNewsById -> {
                    publish(Label.NavigateCurrentNews(intent.newsId))

                }

                is Intent.OnMaterialsById -> {
                    publish(Label.NavigateCurrentMaterials(intent.materialsId))
                }

                is Intent.OnAvailableBonus -> {
                    dispatch(Msg.AvailableBonus(intent.getAvailableBonus))
                }
            }

        }

        /**
         * Each action is mapped to exactly one Msg with the same payload.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.NewsListLoaded -> dispatch(Msg.NewsLoaded(action.currentNewsList))

                is Action.MaterialListLoaded -> {
                    dispatch(Msg.MaterialsLoaded(action.materialList))
                }
                is Action.ResultStatusChanged -> dispatch(Msg.ResultStatusChanged(action.resultStatus))

                is Action.CurrentNews -> dispatch(Msg.CurrentNews(action.currentNews))

                is Action.AvailableBonus -> dispatch(Msg.AvailableBonus(action.getAvailableBonus))
            }
        }
    }

    /**
     * Every branch returns a copy of the state with a single field replaced, so the other fields
     * keep their earlier values.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.NewsLoaded -> copy(newsList = msg.newsList)

                is Msg.MaterialsLoaded -> copy(materialsList = msg.materialsList)


                is Msg.ResultStatusChanged -> copy(newsMaterialsState = msg.resultStatus)

                is Msg.CurrentNews -> {
                    copy(news = msg.news)
                }
                is Msg.CurrentMaterials -> copy(materials = msg.materials)

                is Msg.AvailableBonus -> copy(availableBonus = msg.getAvailableBonus)
            }
    }
}
