/*
 * Wraps a list of BottomSheetPickerOption entries as one value.
 */
package domain.models.trading_point

data class TradingPointResponse(
    val bottomSheetPickerOptionList: List<BottomSheetPickerOption>
)
