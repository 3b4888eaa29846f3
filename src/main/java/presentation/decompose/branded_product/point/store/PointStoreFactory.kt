/*
 * Builds an MVIKotlin store for picking a delivery point and ordering a branded product there.
 * Typed query text goes into a shared flow that the bootstrapper debounces into point searches,
 * whose results reach state as actions, while the other intents map straight to messages. Ordering
 * stores the chosen point's codes in the data manager, saves it as the last point, then sends the
 * product and publishes an exit label. selectedCityCode and queryFlow are fields of the factory,
 * so every store created by one factory instance shares them.
 */
package presentation.decompose.branded_product.point.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import domain.use_case.branded.delivery.GetDeliveryPointsUseCase
import domain.use_case.branded.save_last_point.SaveLastPointUseCase
import domain.use_case.branded.send_product.SendProductUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import presentation.decompose.branded_product.point.store.PointStore.Action
import presentation.decompose.branded_product.point.store.PointStore.Intent
import presentation.decompose.branded_product.point.store.PointStore.Label
import presentation.decompose.branded_product.point.store.PointStore.Message
import presentation.decompose.branded_product.point.store.PointStore.State
import presentation.manager.BrandedProductDataManager
import presentation.mapper.toDomain
import presentation.mapper.toUi
import presentation.model.branded_products.DeliveryPointUiModel
import presentation.model.common.BonusResultStatus
import util.response.handleResponse
import util.response.handleResponseSuspend

/**
 * Shorter queries never reach the use case: with 3, "ab" clears the list while "abc" searches.
 */
const val MIN_QUERY_LENGTH = 3

class PointStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val getDeliveryPointsUseCase: GetDeliveryPointsUseCase,
    private val saveLastPointUseCase: SaveLastPointUseCase,
    private val sendProductUseCase: SendProductUseCase,
    internal val brandedProductDataManager: BrandedProductDataManager
) {
    /**
     * Each call builds a new store with its own ExecutorImpl from the constructor reference, the
     * shared stateless ReducerImpl and default State() values.
     */
    fun create(): PointStore =
        object : PointStore, Store<Intent, State, Label> by storeFactory.create(
            name = "DefaultBrandedStore",
            initialState = State(),
            bootstrapper = BootstrapperImpl(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {}

    /**
     * fetchPoints reads this when the debounced search runs, not when the text was typed, and it
     * is refreshed only on OnQueryChange, so changing the city alone starts no new search.
     */
    private var selectedCityCode = 0

    /**
     * StateFlow drops an update equal to the current value, so re-entering the same text does not
     * search again; the initial empty value is emitted at bootstrap and, after the debounce,
     * clears the list.
     */
    private val queryFlow = MutableStateFlow("")

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Only the last value after 300 ms without changes is searched, so typing "a", "ab",
            // "abc" quickly gives one search for "abc"; onEach runs sequentially, so a slow search
            // delays the next one.
            queryFlow.debounce(300).onEach {
                fetchPoints(query = it, ::dispatch)
            }.launchIn(scope)
        }
    }

    private suspend fun fetchPoints(
        query: String,
        dispatch: (Action) -> Unit
    ) {
        // Queries of up to two characters clear the list instead of searching
        if (query.length < MIN_QUERY_LENGTH) {
            // The reducer sets isEmptyPoints from this list, so short queries show the same empty
            // state as a search with no results. No Loading status is sent first.
            dispatch(Action.OnPointsChanged(listOf()))
            return
        }
        // Loading is sent only for real searches, just before the use case call.
        dispatch(Action.OnChangeResultStatus(BonusResultStatus.Loading))
        val points = getDeliveryPointsUseCase.invoke(selectedCityCode, query)
        // Both branches reset the status to Default before setting the points, so a failed search
        // looks like an empty result rather than an Error status.
        points.handleResponse(
            onSuccess = { pointList ->
                dispatch(Action.OnChangeResultStatus(BonusResultStatus.Default))
                dispatch(Action.OnPointsChanged(pointList.map { it.toUi() }))
            },
            onError = { errorResponse ->
                dispatch(Action.OnChangeResultStatus(BonusResultStatus.Default))
                dispatch(Action.OnPointsChanged(listOf()))
            }
        )
    }


    /**
     * The message updates the visible query at once, while the flow update feeds the debounced
     * search.
     */
    private fun queryChange(query: String, dispatch: (Message) -> Unit) {
        dispatch(Message.QueryChanged(query))
        queryFlow.update { query }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Message, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.OnPointClick -> dispatch(Message.SelectedPointChanged(intent.point))
                is Intent.OnBackClick -> publish(Label.NavigateBackStack)
                is Intent.OnChangePointInfoVisibility -> dispatch(Message.PointInfoVisibilityChanged(intent.isShow))
                is Intent.OnChangeResultStatus -> dispatch(Message.ResultStatusChanged(intent.status))
                is Intent.OnOrderClick -> scope.launch {
                    // state() is read when the coroutine starts, so the point ordered is the one
                    // selected at that moment.
                    doOrderClick(state().selectedPoint, ::dispatch, ::publish)
                }
                is Intent.OnQueryChange -> {
                    // The city code must be copied before the query is emitted so that the search
                    // it triggers uses the current city.
                    selectedCityCode = state().selectedCityCode
                    queryChange(intent.query, ::dispatch)
                }
                is Intent.OnChangeSelectedCityCode -> dispatch(Message.SelectedCityCodeChanged(intent.code))
            }
        }

        /**
         * Actions come only from fetchPoints in the bootstrapper, and each maps to exactly one
         * message.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.OnChangeResultStatus -> dispatch(Message.ResultStatusChanged(action.status))
                is Action.OnPointsChanged -> dispatch(Message.PointsChanged(action.points))
            }
        }
    }

    /**
     * Each message replaces only its own field. PointsChanged also updates isEmptyPoints so it
     * always matches the list.
     */
    private object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State =
            when(msg) {
                is Message.ResultStatusChanged -> copy(resultStatus = msg.status)
                is Message.PointsChanged -> copy(points = msg.points.toPersistentList(), isEmptyPoints = msg.points.isEmpty())
                is Message.QueryChanged -> copy(query = msg.query)
                is Message.SelectedPointChanged -> copy(selectedPoint = msg.point)
                is Message.PointInfoVisibilityChanged -> copy(isPointInfoVisibility = msg.isShow)
                is Message.SelectedCityCodeChanged -> copy(selectedCityCode = msg.code)
            }
    }

    /**
     * The region and destination codes are written before the save and stay set if it fails; the
     * status then becomes Error, or the flow continues to sendPoint.
     */
    private suspend fun doOrderClick(
        selectedPoint: DeliveryPointUiModel,
        dispatch: (Message) -> Unit,
        publish: (Label) -> Unit
    ) {
        brandedProductDataManager.setRegionCode(regionCode = selectedPoint.regionCode)
        brandedProductDataManager.setDestinationCode(code = selectedPoint.code)
        dispatch(Message.ResultStatusChanged(BonusResultStatus.Loading))
        saveLastPointUseCase.invoke(selectedPoint.toDomain())
            .handleResponseSuspend(
                onSuccess = {
                    sendPoint(dispatch, publish)
                },
                onError = {
                    dispatch(Message.ResultStatusChanged(BonusResultStatus.Error(it)))
                }
            )
    }

    /**
     * On success the data manager is cleared and the info panel hidden before ExitStack is
     * published; on error only the status changes, so the panel stays open.
     */
    private suspend fun sendPoint(dispatch: (Message) -> Unit, publish: (Label) -> Unit) {
        sendProductUseCase.invoke(
            categoryId = brandedProductDataManager.productInfo.value.categoryId,
            productId = brandedProductDataManager.productInfo.value.productId,
            sendProductDomainModel = brandedProductDataManager.productInfo.value.toDomain()
        ).handleResponseSuspend(
            onSuccess = {
                brandedProductDataManager.clear()
                dispatch(Message.PointInfoVisibilityChanged(false))
                dispatch(Message.ResultStatusChanged(BonusResultStatus.Default))
                publish(Label.ExitStack)
            },
            onError = {
                dispatch(Message.ResultStatusChanged(BonusResultStatus.Error(it)))
            }
        )
    }
}
