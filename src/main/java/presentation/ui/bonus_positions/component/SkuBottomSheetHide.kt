/*
 * Suspends until the given sheet state has finished hiding the bottom sheet.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.material3.SheetState

private suspend fun hideSkuBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
