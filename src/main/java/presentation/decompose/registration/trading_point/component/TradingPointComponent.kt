/*
 * Contract for the trading point screen: the UI reads state and reports clicks, search text and
 * picked options, while Factory builds an instance from back and next callbacks plus a
 * ComponentContext.
 */
package presentation.decompose.registration.trading_point.component

import com.arkivanov.decompose.ComponentContext
import domain.models.trading_point.BottomSheetPickerOption
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.registration.trading_point.store.TradingPointStore

interface TradingPointComponent {

    val state: StateFlow<TradingPointStore.State>

    fun onBackClick()

    fun onNextClick()

    fun onChooseTradePointClick()

    fun onSearchTextChange(text: String)

    fun onTradingPointSelected(bottomSheetPickerOption: BottomSheetPickerOption)

    interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            nextClick: () -> Unit,
            componentContext: ComponentContext
        ): TradingPointComponent
    }
}
