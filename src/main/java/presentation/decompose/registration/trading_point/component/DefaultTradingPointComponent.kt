/*
 * Connects the trading point registration screen to an MVIKotlin store and turns the store's
 * labels into navigation callbacks. Each UI call becomes an Intent passed to the store, and the
 * store's state is exposed as a StateFlow. A coroutine started at construction collects labels for
 * as long as componentScope lives and calls navBackStack or nextClick. The store is held in
 * instanceKeeper, while the label collection belongs to the component itself.
 */
package presentation.decompose.registration.trading_point.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import domain.models.trading_point.BottomSheetPickerOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.registration.trading_point.store.TradingPointStore
import presentation.decompose.registration.trading_point.store.TradingPointStoreFactory
import util.componentScope

class DefaultTradingPointComponent @AssistedInject constructor(
    private val tradingPointStoreFactory: TradingPointStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("nextClick") private val nextClick: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : TradingPointComponent, ComponentContext by componentContext {

    /**
     * The store is created lazily once per instance keeper, so a recreated component gets the
     * existing store and its state instead of a fresh one from the factory.
     */
    private val store = instanceKeeper.getStore {
        tradingPointStoreFactory.create()
    }

    @AssistedFactory
    interface Factory : TradingPointComponent.Factory {
        override operator fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("nextClick") nextClick: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultTradingPointComponent
    }

    override val state: StateFlow<TradingPointStore.State> = store.stateFlow
    private val scope: CoroutineScope = componentScope()

    init {
        // Back and next navigation happen only here, after the store emits a label, so the click
        // methods below never call the callbacks directly.
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    TradingPointStore.Label.OnBackClick ->
                        navBackStack()

                    TradingPointStore.Label.OnNextClick ->
                        nextClick()
                }
            }
        }
    }

    /**
     * Only the store's label output leads to navBackStack, so a back click does nothing until the
     * store emits OnBackClick.
     */
    override fun onBackClick() =
        store.accept(TradingPointStore.Intent.OnBackClick)

    override fun onNextClick() =
        store.accept(TradingPointStore.Intent.OnNextClick)

    override fun onChooseTradePointClick() =
        store.accept(TradingPointStore.Intent.OnChooseTradePointClick)

    override fun onSearchTextChange(text: String) {
        store.accept(TradingPointStore.Intent.OnSearchTextChange(text))
    }

    override fun onTradingPointSelected(bottomSheetPickerOption: BottomSheetPickerOption) {
        store.accept(TradingPointStore.Intent.OnTradingPointChanged(bottomSheetPickerOption))
    }
}
