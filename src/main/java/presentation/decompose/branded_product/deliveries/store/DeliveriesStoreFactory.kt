/*
 * Builds the MVIKotlin store for the deliveries screen, which loads the last point on start and
 * sends the product when the user orders. The bootstrapper emits Actions, and the executor turns
 * both Actions and Intents into Messages. The reducer folds those Messages into State, while
 * navigation leaves as Labels. The shared brandedProductDataManager gets the region code after
 * loading and the destination code when a point is clicked. It supplies productInfo for the order
 * and is cleared once the send succeeds.
 */
package presentation.decompose.branded_product.deliveries.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import domain.use_case.branded.get_last_point.GetLastPointUseCase
import domain.use_case.branded.send_product.SendProductUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.decompose.branded_product.deliveries.store.DeliveriesStore.Action
import presentation.decompose.branded_product.deliveries.store.DeliveriesStore.Intent
import presentation.decompose.branded_product.deliveries.store.DeliveriesStore.Label
import presentation.decompose.branded_product.deliveries.store.DeliveriesStore.Message
import presentation.decompose.branded_product.deliveries.store.DeliveriesStore.State
import presentation.manager.BrandedProductDataManager
import presentation.mapper.toDomain
import presentation.mapper.toUi
import presentation.model.common.BonusResultStatus
import util.response.handleResponseSuspend

class DeliveriesStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val getLastPointUseCase: GetLastPointUseCase,
    private val brandedProductDataManager: BrandedProductDataManager,
    private val sendProductUseCase: SendProductUseCase,
) {

    /**
     * Each call builds a new store from the injected StoreFactory, starting from a default State.
     */
    fun create(): DeliveriesStore =
        object : DeliveriesStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "DefaultBrandedStore",
                initialState = State(),
                bootstrapper = BootstrapperImpl(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ) {}

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // Runs in the bootstrapper's scope, so the load starts as soon as the store is
            // initialized. Its Actions pass through executeAction before reaching the reducer.
            scope.launch {
                getLastPoint(::dispatch)
            }
        }
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.OnBackClick -> publish(Label.NavigateBackStack)
                Intent.OnCityClick -> publish(Label.NavigateCity)
                is Intent.OnChangeResultStatus -> dispatch(
                    Message.ResultStatusChanged(
                        intent.status
                    )
                )

                is Intent.OnClickSelectedPoint -> {
                    // The launch does not suspend this branch, so both Messages below are
                    // dispatched before the destination code is stored.
                    scope.launch {
                        brandedProductDataManager.setDestinationCode(intent.point.code)
                    }
                    dispatch(Message.SelectedLastPointChanged(intent.point))
                    // Selecting a point always opens the point info, whatever its visibility was.
                    dispatch(Message.PointInfoVisibilityChange(true))
                }

                is Intent.OnChangePointInfoVisibility -> dispatch(
                    Message.PointInfoVisibilityChange(
                        intent.isShow
                    )
                )

                Intent.OnOrderClick -> {
                    // Each tap launches its own send, and nothing here stops a second send while
                    // the first is still loading.
                    scope.launch {
                        sendPoint(::dispatch, ::publish)
                    }
                }
            }
        }

        /**
         * Maps each Action one-to-one onto the Message with the same payload.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.OnChangeSelectedLastPoint -> dispatch(
                    Message.SelectedLastPointChanged(
                        action.point
                    )
                )

                is Action.OnChangeResultStatus -> dispatch(
                    Message.ResultStatusChanged(
                        action.status
                    )
                )
            }
        }
    }

    private object ReducerImpl : Reducer<State, Message> {
        /**
         * Each Message replaces exactly one State field and leaves the others as they are.
         */
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.ResultStatusChanged -> copy(resultStatus = msg.status)
                is Message.SelectedLastPointChanged -> copy(point = msg.point)
                is Message.PointInfoVisibilityChange -> copy(pointInfoVisibility = msg.isShow)
            }
    }

    /**
     * Status goes Loading first and always ends at Default, whether or not the load succeeds. On
     * success the order is Loading, then Default, then the mapped point. On error no point is set,
     * so State keeps its previous point.
     */
    private suspend fun getLastPoint(dispatch: (Action) -> Unit) {
        dispatch(Action.OnChangeResultStatus(BonusResultStatus.Loading))

        getLastPointUseCase()
            .handleResponseSuspend(
                onSuccess = {
                    brandedProductDataManager.setRegionCode(it.regionCode)
                    dispatch(Action.OnChangeResultStatus(BonusResultStatus.Default))
                    dispatch(Action.OnChangeSelectedLastPoint(point = it.toUi()))
                },
                onError = {
                    dispatch(Action.OnChangeResultStatus(BonusResultStatus.Default))
                }
            )
    }

    /**
     * Dispatches Messages directly, skipping the Action step used by getLastPoint.
     */
    private suspend fun sendPoint(dispatch: (Message) -> Unit, publish: (Label) -> Unit) {
        dispatch.invoke(Message.ResultStatusChanged(BonusResultStatus.Loading))
        with(brandedProductDataManager) {
            // All three values come from whatever productInfo holds when the send starts.
            val categoryId = productInfo.value.categoryId
            val productId = productInfo.value.productId
            val model = productInfo.value.toDomain()
            sendProductUseCase(
                categoryId = categoryId,
                productId = productId,
                sendProductDomainModel = model
            ).handleResponseSuspend(
                onSuccess = {
                    clear()
                    dispatch.invoke(Message.PointInfoVisibilityChange(false))
                    dispatch.invoke(Message.ResultStatusChanged(BonusResultStatus.Default))
                    publish.invoke(Label.ExitStack)
                },
                onError = {
                    dispatch.invoke(Message.ResultStatusChanged(BonusResultStatus.Error(it)))
                }
            )
        }
    }
}
