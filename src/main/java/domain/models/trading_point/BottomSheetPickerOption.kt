/*
 * Pairs an integer id with a display name; equality compares both fields.
 */
package domain.models.trading_point

data class BottomSheetPickerOption(val id: Int, val name: String)
