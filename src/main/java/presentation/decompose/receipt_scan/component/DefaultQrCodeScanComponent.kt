/*
 * Adapts a ReceiptScanStore to the QrCodeScanComponent contract: UI callbacks become store
 * intents, the store's state is exposed as a StateFlow, and store labels become calls to
 * navigation lambdas supplied by the parent. Crop navigation is the one action that skips the
 * store and calls navigateCrop directly. The store lives in instanceKeeper, so it outlives a
 * recreated component, while label collection runs in componentScope. Dagger assisted injection
 * provides the store factory from the graph and the callbacks and context from the caller.
 */
package presentation.decompose.receipt_scan.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.receipt_scan.store.ReceiptScanStore
import presentation.decompose.receipt_scan.store.ReceiptScanStoreFactory
import presentation.model.UiResultStatus
import util.componentScope

class DefaultQrCodeScanComponent @AssistedInject constructor(
    private val receiptScanStoreFactory: ReceiptScanStoreFactory,
    @Assisted("navigateAddReceiptScan") private val navigateAddReceiptScan: () -> Unit,
    @Assisted("navigateBackStack") private val navigateBackStack: () -> Unit,
    @Assisted("navigateLeaveConfig") private val navigateLeaveConfig: () -> Unit,
    @Assisted("navigateBonusPositions") private val navigateBonusPositions: () -> Unit,
    @Assisted("navigateCrop") private val navigateCrop: (uri: String) -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : QrCodeScanComponent, ComponentContext by componentContext {

    /**
     * getStore builds the store only on first use for this instance keeper; a component recreated
     * over the same keeper reuses the existing store and its state.
     */
    private val store = instanceKeeper.getStore {
        receiptScanStoreFactory.create()
    }

    /**
     * Coroutine scope for the label collector started in init below.
     */
    private val scope = componentScope()

    override val state: StateFlow<ReceiptScanStore.State> = store.stateFlow
    override fun onCloseClick(isQrCode: Boolean) = store.accept(
        intent = ReceiptScanStore.Intent.OnCloseClick(isQrCode = isQrCode)
    )

    override fun onAddReceiptScanClick() = store.accept(
        intent = ReceiptScanStore.Intent.OnAddReceiptScanClick
    )

    override fun onTorchEnabledChanged(torchEnabled: Boolean) = store.accept(
        intent = ReceiptScanStore.Intent.OnTorchEnabledChanged(torchEnabled = torchEnabled)
    )

    /**
     * No intent is sent, so the store's state does not change when crop is opened.
     */
    override fun onNavigateCrop(uri: String) = navigateCrop(uri)

    /**
     * startLoading and onDismissDialog send the same intent and differ only in status: Loading
     * versus Default.
     */
    override fun startLoading() = store.accept(ReceiptScanStore.Intent.OnResultStatusChanged(uiResultStatus = UiResultStatus.Loading))

    override fun onDismissDialog() = store.accept(ReceiptScanStore.Intent.OnResultStatusChanged(uiResultStatus = UiResultStatus.Default))

    override fun checkQrResult(result: String) = store.accept(
        intent = ReceiptScanStore.Intent.OnCheckResult(result)
    )

    override fun serialNumberResult(result: String) = store.accept(
        intent = ReceiptScanStore.Intent.OnSerialNumberResult(result)
    )

    override fun onEmptyBarcodesDialogShown(isShow: Boolean) = store.accept(
        intent = ReceiptScanStore.Intent.OnEmptyBarcodesDialogShown(isShow = isShow)
    )

    override fun onServiceIsUnavailableDialogShown(isShow: Boolean) = store.accept(
        intent = ReceiptScanStore.Intent.OnServiceIsUnavailableDialogShown(isShow = isShow)
    )

    override fun onCropImageProcessChange(isProcess: Boolean) = store.accept(
        intent = ReceiptScanStore.Intent.OnCropImageProcessChange(isProcess = isProcess)
    )

    /**
     * Runs after the property initializers above, so store and scope already exist here. Labels
     * are one-shot events, each mapped to one parent navigation lambda.
     */
    init {
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    is ReceiptScanStore.Label.NavigateBackStack -> navigateBackStack()
                    is ReceiptScanStore.Label.NavigateAddReceiptScan -> navigateAddReceiptScan()
                    is ReceiptScanStore.Label.NavigateLeaveConfig -> navigateLeaveConfig()
                    is ReceiptScanStore.Label.NavigateBonusPositions -> navigateBonusPositions()
                }
            }
        }
    }

    @AssistedFactory
    interface Factory : QrCodeScanComponent.Factory {
        /**
         * Narrows the return type to DefaultQrCodeScanComponent, which is allowed as a covariant
         * override of the parent factory.
         */
        override operator fun invoke(
            @Assisted("navigateAddReceiptScan") navigateAddReceiptScan: () -> Unit,
            @Assisted("navigateBackStack") navigateBackStack: () -> Unit,
            @Assisted("navigateLeaveConfig") navigateLeaveConfig: () -> Unit,
            @Assisted("navigateBonusPositions") navigateBonusPositions: () -> Unit,
            @Assisted("navigateCrop") navigateCrop: (uri: String) -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultQrCodeScanComponent
    }
}
