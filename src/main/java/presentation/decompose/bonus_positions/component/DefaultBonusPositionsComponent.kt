/*
 * Connects the bonus-positions UI to an MVIKotlin store. Each UI callback becomes one store
 * Intent, state is exposed as the store's StateFlow, and store labels are turned into calls of the
 * navigation lambdas passed in. The store is kept in the component's instanceKeeper, and the label
 * collector starts in init on a scope from componentScope(). Dagger assisted injection supplies
 * the store factory, while the caller passes the lambdas and the context through Factory.
 */
package presentation.decompose.bonus_positions.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.bonus_positions.store.BonusPositionsStore
import presentation.decompose.bonus_positions.store.BonusPositionsStoreFactory
import presentation.model.CheckSkuUiModel
import presentation.model.UiResultStatus
import util.componentScope

/**
 * Delegating ComponentContext to the passed context gives the class its instanceKeeper and
 * lifecycle, which the store lookup below relies on.
 */
class DefaultBonusPositionsComponent @AssistedInject constructor(
    private val bonusPositionsStore: BonusPositionsStoreFactory,
    @Assisted("navigateBackStack") private val navigateBackStack: () -> Unit,
    @Assisted("exitCurrentStack") private val exitCurrentStack: () -> Unit,
    @Assisted("navigateCheckScanner") private val navigateCheckScanner: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : BonusPositionsComponent, ComponentContext by componentContext {

    /**
     * getStore returns the store the instance keeper already holds, so create() runs only the
     * first time and the same store, with its state, is reused while that keeper is retained.
     */
    private val store = instanceKeeper.getStore { bonusPositionsStore.create() }
    private val scope = componentScope()

    /**
     * The UI only reads this state and changes it by sending intents through the methods below.
     */
    override val state: StateFlow<BonusPositionsStore.State> = store.stateFlow

    init {
        // Labels are one-off events, so they are collected for the lifetime of scope. Each of the
        // three label cases calls the matching navigation lambda, which leaves the decision of
        // when to navigate to the store.
        scope.launch {
            store.labels.collect {
                when(it) {

                    BonusPositionsStore.Label.NavigateBackStack -> {
                        navigateBackStack()
                    }
                    BonusPositionsStore.Label.NavigateCheckScanner -> { navigateCheckScanner() }
                    BonusPositionsStore.Label.ExitCurrentStack -> { exitCurrentStack() }
                }
            }
        }
    }

    override fun onNavigateBackClick() {
        store.accept(BonusPositionsStore.Intent.OnBackClick)
    }

    override fun onDismissDialog() {
        // There is no separate dismiss intent: closing the dialog is expressed as resetting the
        // result status to UiResultStatus.Default.
        store.accept(BonusPositionsStore.Intent.OnChangeResultStatus(UiResultStatus.Default))
    }

    override fun onCloseAnimationPrediction() {
        store.accept(BonusPositionsStore.Intent.OnHideAnimationPrediction)
    }

    override fun onSkuFilterClick(isChecked: Boolean) {
        store.accept(BonusPositionsStore.Intent.OnSkuFilterClick(isChecked = isChecked))
    }

    override fun onSkuClick(selectedSku: CheckSkuUiModel) {
        store.accept(BonusPositionsStore.Intent.OnSkuClick(selectedSku = selectedSku))
    }

    override fun onCategoryClick(category: String) {
        store.accept(BonusPositionsStore.Intent.OnCategoryClick(category = category))
    }

    override fun onSendClick(uuid: String) {
        store.accept(BonusPositionsStore.Intent.OnSendClick(uuid = uuid))
    }

    override fun onQueryChange(query: String) {
        store.accept(BonusPositionsStore.Intent.OnQueryChange(query = query))
    }

    override fun onSKUBottomSheetToggle(isShow: Boolean) {
        store.accept(BonusPositionsStore.Intent.OnSKUBottomSheetToggle(isShow = isShow))
    }

    override fun onSerialNumberClick(checkIndex: Int, serialNumberIndex: Int) {
        store.accept(BonusPositionsStore.Intent.OnSerialNumberClick(
            checkIndex = checkIndex,
            serialNumberIndex = serialNumberIndex
        ))
    }

    override fun onSelectedCheckIndexChange(checkIndex: Int) {
        store.accept(BonusPositionsStore.Intent.OnsSelectedCheckIndexChange(checkIndex = checkIndex))
    }

    override fun onSerialNumberValueChange(value: String, checkIndex: Int, serialNumberIndex: Int) {
        store.accept(BonusPositionsStore.Intent.OnSerialNumberValueChange(
            value = value,
            checkIndex = checkIndex,
            serialNumberIndex = serialNumberIndex
        ))
    }

    @AssistedFactory
    interface Factory : BonusPositionsComponent.Factory {
        override fun invoke(
            @Assisted("navigateBackStack") navigateBackStack: () -> Unit,
            @Assisted("exitCurrentStack") exitCurrentStack: () -> Unit,
            @Assisted("navigateCheckScanner") navigateCheckScanner: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultBonusPositionsComponent
    }
}
