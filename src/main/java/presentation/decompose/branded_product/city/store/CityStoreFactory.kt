/*
 * Builds an MVIKotlin store for a city search screen. Typed queries go into state at once and also
 * into a shared flow, which the bootstrapper debounces and turns into region lookups. Lookup
 * results come back as actions, which the executor turns into messages and the reducer copies into
 * state. Back and city clicks are published as navigation labels. The query flow is a field of the
 * factory, so every store created by one factory instance shares it.
 */
package presentation.decompose.branded_product.city.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import domain.use_case.branded.region.GetBrandedRegionsUseCase
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import presentation.decompose.branded_product.city.store.CityStore.Action
import presentation.decompose.branded_product.city.store.CityStore.Intent
import presentation.decompose.branded_product.city.store.CityStore.Label
import presentation.decompose.branded_product.city.store.CityStore.Message
import presentation.decompose.branded_product.city.store.CityStore.State
import presentation.mapper.toUi
import presentation.model.common.BonusResultStatus
import util.response.handleResponse
import javax.inject.Inject

@OptIn(FlowPreview::class)
class CityStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val getBrandedRegionsUseCase: GetBrandedRegionsUseCase
) {

    /**
     * Starts empty, so the first debounced emission is "", which fetchCity treats as too short and
     * answers with an empty list. A StateFlow drops equal consecutive values, so setting the same
     * query again triggers no new fetch.
     */
    private val queryFlow = MutableStateFlow("")

    fun create(): CityStore =
        object : CityStore, Store<CityStore.Intent, CityStore.State, CityStore.Label> by storeFactory.create(
            name = "DefaultBrandedStore",
            initialState = CityStore.State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Only the latest query survives 300 ms of quiet: typing "Mos" then "Mosc" within 300
            // ms fetches only "Mosc". The collection runs in the bootstrapper's scope.
            queryFlow
                .debounce(300)
                .onEach { query -> fetchCity(query, ::dispatch) }
                .launchIn(scope)
        }
    }


    /**
     * State gets the query before the flow does, so the text field updates at once while the fetch
     * waits for the debounce.
     */
    private fun queryChange(query: String, dispatch: (Message) -> Unit) {
        dispatch(Message.QueryChanged(query))
        queryFlow.update { query }
    }

    private suspend fun fetchCity(query: String, dispatch: (Action) -> Unit) {
        // Queries of two characters or fewer clear the list without a request
        if (query.length <= 2) dispatch(Action.OnChangeCities(emptyList()))
        else {
            // Both response branches reset the status to Default, so it never stays Loading after
            // a reply. An error clears the list rather than keeping earlier results.
            dispatch(Action.OnChangeResultStatus(BonusResultStatus.Loading))
            getBrandedRegionsUseCase.invoke(query).handleResponse(
                onSuccess = { data ->
                    dispatch(Action.OnChangeResultStatus(BonusResultStatus.Default))
                    dispatch(Action.OnChangeCities(data.map { it.toUi() }))
                },
                onError = {
                    dispatch(Action.OnChangeResultStatus(BonusResultStatus.Default))
                    dispatch(Action.OnChangeCities(emptyList()))
                }
            )
        }
    }

    /**
     * Actions from the bootstrapper are converted here into messages, since only messages reach
     * the reducer.
     */
    private inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Message, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.OnBackClick -> publish(Label.NavigateBackStack)
                is Intent.OnChangeResultStatus -> dispatch(Message.ResultStatusChanged(status = intent.status))
                is Intent.OnCityClick -> publish(Label.NavigatePoint(id = intent.id))
                is Intent.OnQueryChange -> queryChange(query = intent.query, ::dispatch)
            }
        }

        override fun executeAction(action: Action) {
            when (action) {
                is Action.OnChangeCities -> dispatch(Message.CitiesChanged(action.cities))
                is Action.OnChangeResultStatus -> dispatch(Message.ResultStatusChanged(action.status))
            }
        }
    }

    /**
     * Each message replaces exactly one state field; cities are stored as a persistent list.
     */
    private object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.CitiesChanged -> copy(cities = msg.cities.toPersistentList())
                is Message.QueryChanged -> copy(query = msg.query)
                is Message.ResultStatusChanged -> copy(resultStatus = msg.status)
            }
    }

}
