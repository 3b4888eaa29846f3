/*
 * Builds an MVIKotlin store for choosing a trading point. When the store starts, the bootstrapper
 * loads the trading-point list through the use case and dispatches a loaded or failed action. The
 * executor turns actions and user intents into messages, and the reducer folds them into state.
 * Next and back clicks leave state unchanged and are published as labels. A chosen option is also
 * written back through the user info facade.
 */
package presentation.decompose.registration.trading_point.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import domain.models.trading_point.BottomSheetPickerOption
import domain.usecase.trading_point.GetTradingPointListUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import presentation.facade.UserInfoFacade
import util.response.Status

class TradingPointStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val userInfoFacade: UserInfoFacade,
    private val getTradingPointListUseCase: GetTradingPointListUseCase
) {

    /**
     * Each call builds a new store, and its initial selection is read from the facade's current
     * user info at that moment. tradingPointSelected starts false only when that option equals
     * BottomSheetPickerOption(0, "").
     */
    fun create(): TradingPointStore =
        object : TradingPointStore, Store<TradingPointStore.Intent, TradingPointStore.State, TradingPointStore.Label> by storeFactory.create(
            name = "TradingPointStore",
            initialState = TradingPointStore.State(
                searchText = "",
                showBottomSheet = false,
                bottomSheetPickerOption = userInfoFacade.fetchUserInfo.value.tradePoint,
                tradingPointSelected = userInfoFacade.fetchUserInfo.value.tradePoint != BottomSheetPickerOption(
                    0,
                    ""
                ),
                screenState = TradingPointStore.State.TradingPointScreenState.Loading,
                bottomSheetPickerOptionList = persistentListOf()
            ),
            bootstrapper = BootstrapperImpl(),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl
        ) {}

    /**
     * These are internal messages seen only by ReducerImpl; they are the only way state changes.
     */
    private sealed interface Msg {
        data class StateChanged(val bottomSheetPickerOption: BottomSheetPickerOption) : Msg
        data class TradingPointListLoaded(
            val bottomSheetPickerOptionList: List<BottomSheetPickerOption>
        ) : Msg
        data object ChangeBottomSheetState : Msg
        data class UpdateSearchText(val text: String) : Msg
        data object TradingPointListFailed : Msg
    }

    /**
     * Actions are produced only by BootstrapperImpl and are mapped one-to-one onto messages in
     * executeAction.
     */
    interface Action {
        data class TradingPointListLoaded(
            val bottomSheetPickerOptionList: List<BottomSheetPickerOption>
        ) : Action
        data object TradingPointListFailed : Action
    }

    private object ReducerImpl : Reducer<TradingPointStore.State, Msg> {
        /**
         * The reducer is pure: each message returns a copy of the state with only the listed
         * fields changed.
         */
        override fun TradingPointStore.State.reduce(msg: Msg): TradingPointStore.State =
            when (msg) {
                is Msg.StateChanged -> copy(
                    bottomSheetPickerOption = msg.bottomSheetPickerOption,
                    tradingPointSelected = true
                )

                is Msg.TradingPointListLoaded -> copy(
                    screenState = TradingPointStore.State.TradingPointScreenState.Loaded,
                    bottomSheetPickerOptionList = msg.bottomSheetPickerOptionList.toImmutableList()
                )

                // Toggling the sheet also clears the search text, so every open or close starts
                // unfiltered; for example, showBottomSheet false with searchText "ab" becomes true
                // with "".
                Msg.ChangeBottomSheetState -> copy(
                    searchText = "",
                    showBottomSheet = !showBottomSheet
                )

                is Msg.UpdateSearchText -> copy(searchText = msg.text)
                Msg.TradingPointListFailed -> copy(screenState = TradingPointStore.State.TradingPointScreenState.Error)
            }
    }

    private inner class BootstrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // The load runs in the bootstrapper's coroutine scope once, at store start, and
            // reports back only through dispatched actions.
            scope.launch {
                val tradingPointListModel = getTradingPointListUseCase()
                val tradingPointListResponse = tradingPointListModel.data
                // Any non-success status sets the Error screen state; the option list stays empty.
                when (tradingPointListModel.status) {
                    Status.SUCCESS -> {
                        val bottomSheetPickerOptionList =
                            tradingPointListResponse?.bottomSheetPickerOptionList ?: emptyList()
                        dispatch(Action.TradingPointListLoaded(bottomSheetPickerOptionList))
                    }

                    else -> dispatch(Action.TradingPointListFailed)
                }
            }
        }
    }

    private inner class ExecutorImpl : CoroutineExecutor<TradingPointStore.Intent, Action, TradingPointStore.State, Msg, TradingPointStore.Label>() {

        override fun executeIntent(intent: TradingPointStore.Intent) {
            when (intent) {
                // Navigation is passed out as labels for the caller to handle; no message is
                // dispatched.
                TradingPointStore.Intent.OnNextClick -> publish(TradingPointStore.Label.OnNextClick)
                TradingPointStore.Intent.OnBackClick -> publish(TradingPointStore.Label.OnBackClick)

                is TradingPointStore.Intent.OnSearchTextChange -> dispatch(Msg.UpdateSearchText(intent.text))
                is TradingPointStore.Intent.OnTradingPointChanged -> {
                    // The facade is updated before the store state. StateChanged then marks the
                    // point as selected, and ChangeBottomSheetState toggles the sheet, so picking
                    // from an open sheet closes it and clears the search text.
                    userInfoFacade.updateTradingPoint(intent.bottomSheetPickerOption)
                    dispatch(Msg.StateChanged(intent.bottomSheetPickerOption))
                    dispatch(Msg.ChangeBottomSheetState)
                }

                // This message only flips visibility, so a second click closes a sheet that is
                // already open.
                TradingPointStore.Intent.OnChooseTradePointClick -> dispatch(Msg.ChangeBottomSheetState)
            }
        }

        override fun executeAction(action: Action) {
            when (action) {
                is Action.TradingPointListLoaded -> dispatch(Msg.TradingPointListLoaded(action.bottomSheetPickerOptionList))
                Action.TradingPointListFailed -> dispatch(Msg.TradingPointListFailed)
            }
        }
    }
}
