/*
 * Declares what a bonus-positions screen needs: the UI reads a StateFlow of
 * BonusPositionsStore.State and reports each user action through its own callback, several of
 * which carry check and serial-number indices. The nested Factory builds a component from three
 * navigation lambdas and a Decompose ComponentContext.
 */
package presentation.decompose.bonus_positions.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.bonus_positions.store.BonusPositionsStore
import presentation.model.CheckSkuUiModel

interface BonusPositionsComponent {
    val state: StateFlow<BonusPositionsStore.State>
    fun onNavigateBackClick()
    fun onDismissDialog()
    fun onCloseAnimationPrediction()
    fun onSkuFilterClick(isChecked: Boolean)
    fun onSkuClick(selectedSku: CheckSkuUiModel)
    fun onCategoryClick(category: String)
    fun onSendClick(uuid: String)
    fun onQueryChange(query: String)
    fun onSKUBottomSheetToggle(isShow: Boolean)
    fun onSerialNumberClick(checkIndex: Int, serialNumberIndex: Int)
    fun onSelectedCheckIndexChange(checkIndex: Int)
    fun onSerialNumberValueChange(value: String, checkIndex: Int, serialNumberIndex: Int)
    /**
     * Callers supply the navigation actions as plain lambdas, together with the context the
     * component runs in.
     */
    interface Factory {
        operator fun invoke(
            navigateBackStack: () -> Unit,
            exitCurrentStack: () -> Unit,
            navigateCheckScanner: () -> Unit,
            componentContext: ComponentContext,
        ): BonusPositionsComponent
    }
}
