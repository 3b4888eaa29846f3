/*
 * Implements the add-receipt-scan component by forwarding every UI callback to the store as an
 * intent and turning store labels into calls to the injected navigation callbacks. The store is
 * kept in the instance keeper, so both the exposed state and the label stream come from that one
 * retained store. A coroutine started at construction collects labels while the component scope
 * runs. Dagger supplies the store factory, and the caller supplies navigation and context through
 * the assisted factory.
 */
package presentation.decompose.add_receipt_scan.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.add_receipt_scan.store.AddReceiptScanStore
import presentation.decompose.add_receipt_scan.store.AddReceiptScanStoreFactory
import presentation.model.UiResultStatus
import util.componentScope

class DefaultAddReceiptScanComponent @AssistedInject constructor(
    private val addReceiptScanStoreFactory: AddReceiptScanStoreFactory,
    @Assisted("navigateBackStack") private val navigateBackStack: () -> Unit,
    @Assisted("navigateBonusPositions") private val navigateBonusPositions: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : AddReceiptScanComponent, ComponentContext by componentContext {

    /**
     * getStore calls create only when the instance keeper holds no store yet, and the keeper
     * disposes the store when it is destroyed.
     */
    private val store =
        instanceKeeper.getStore { addReceiptScanStoreFactory.create() }
    private val scope = componentScope()

    override val state: StateFlow<AddReceiptScanStore.State> = store.stateFlow

    /**
     * Runs after store and scope are set because Kotlin initializes properties and init blocks in
     * declaration order; moving it above them would read uninitialized fields.
     */
    init {
        scope.launch {
            store.labels.collect {
                when (it) {
                    is AddReceiptScanStore.Label.NavigateBackStack -> navigateBackStack()
                    is AddReceiptScanStore.Label.NavigateBonusPositions -> navigateBonusPositions()
                }
            }
        }
    }
    override fun onBackClick() {
        store.accept(AddReceiptScanStore.Intent.OnBackClick)
    }

    override fun onSendClick() {
        store.accept(AddReceiptScanStore.Intent.OnSendClick)
    }

    override fun onDateOfSaleChanged(newValue: String) {
        store.accept(AddReceiptScanStore.Intent.OnDateOfSaleChanged(newValue))
    }

    override fun onTimeOfSaleChanged(newValue: String) {
        store.accept(AddReceiptScanStore.Intent.OnTimeOfSaleChanged(newValue))
    }

    override fun onTotalAmountChanged(newValue: String) {
        store.accept(AddReceiptScanStore.Intent.OnTotalAmountChanged(newValue))
    }

    override fun onFnChanged(newValue: String) {
        store.accept(AddReceiptScanStore.Intent.OnFnChanged(newValue))
    }

    override fun onFdChanged(newValue: String) {
        store.accept(AddReceiptScanStore.Intent.OnFdChanged(newValue))
    }

    override fun onFpDChanged(newValue: String) {
        store.accept(AddReceiptScanStore.Intent.OnFpDChanged(newValue))
    }

    override fun onDatePickerVisibilityClick(isShow: Boolean) {
        store.accept(AddReceiptScanStore.Intent.OnDatePickerVisibilityChanged(isShow))
    }

    override fun onTimePickerVisibilityClick(isShow: Boolean) {
        store.accept(AddReceiptScanStore.Intent.OnTimePickerVisibilityChanged(isShow))
    }

    override fun onEmptyBarcodesDialogShown(isShow: Boolean) {
        store.accept(AddReceiptScanStore.Intent.OnEmptyBarcodesDialogShown(isShow))
    }

    override fun onServiceIsUnavailableDialogShown(isShow: Boolean) {
        store.accept(AddReceiptScanStore.Intent.OnServiceIsUnavailableDialogShown(isShow))
    }

    /**
     * Dismissing a dialog is expressed as resetting the result status to Default rather than as a
     * separate intent.
     */
    override fun onDismissDialog() {
        store.accept(AddReceiptScanStore.Intent.OnResultStatusChanged(UiResultStatus.Default))
    }

    @AssistedFactory
    interface Factory : AddReceiptScanComponent.Factory {
        override fun invoke(
            @Assisted("navigateBackStack") navigateBackStack: () -> Unit,
            @Assisted("navigateBonusPositions") navigateBonusPositions: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultAddReceiptScanComponent
    }
}
