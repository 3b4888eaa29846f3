/*
 * Declares the MVIKotlin store contract for the trading point step: Intents arrive from the
 * component, Labels leave as navigation events, and State carries search text, bottom sheet
 * visibility, the current option, the option list and the loading status.
 */
package presentation.decompose.registration.trading_point.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.trading_point.BottomSheetPickerOption
import kotlinx.collections.immutable.ImmutableList

interface TradingPointStore :
    Store<TradingPointStore.Intent, TradingPointStore.State, TradingPointStore.Label> {
    sealed interface Intent {
        data object OnBackClick : Intent
        data object OnNextClick : Intent
        data object OnChooseTradePointClick : Intent
        data class OnSearchTextChange(val text: String) : Intent
        data class OnTradingPointChanged(val bottomSheetPickerOption: BottomSheetPickerOption) :
            Intent
    }

    /**
     * Only back and next have labels, so the other intents produce no one-off event.
     */
    sealed interface Label {
        data object OnBackClick : Label
        data object OnNextClick : Label
    }

    data class State(
        val searchText: String,
        val showBottomSheet: Boolean,
        val bottomSheetPickerOption: BottomSheetPickerOption,
        val tradingPointSelected: Boolean,
        val screenState: TradingPointScreenState,
        val bottomSheetPickerOptionList: ImmutableList<BottomSheetPickerOption>
    ) {
        /**
         * Describes the screen as a whole, apart from whether a trading point has been selected.
         */
        sealed interface TradingPointScreenState {
            data object Loading : TradingPointScreenState
            data object Error : TradingPointScreenState
            data object Loaded : TradingPointScreenState
        }
    }
}
