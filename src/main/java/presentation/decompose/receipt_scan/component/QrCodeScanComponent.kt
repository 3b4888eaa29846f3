/*
 * Defines what the receipt-scan screen can do with its logic: read an observable state, report
 * user actions, scan results and dialog visibility, and be created through a factory. The factory
 * receives each navigation target as a callback, so a component only signals navigation.
 */
package presentation.decompose.receipt_scan.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.receipt_scan.store.ReceiptScanStore

interface QrCodeScanComponent {

    val state: StateFlow<ReceiptScanStore.State>

    fun onCloseClick(isQrCode: Boolean)

    fun onAddReceiptScanClick()

    fun onTorchEnabledChanged(torchEnabled: Boolean)

    fun onNavigateCrop(uri: String)

    fun startLoading()

    fun onDismissDialog()

    /**
     * Passes a raw scanned string for the implementation to check.
     */
    fun checkQrResult(result: String)

    fun serialNumberResult(result: String)

    fun onEmptyBarcodesDialogShown(isShow: Boolean)

    fun onServiceIsUnavailableDialogShown(isShow: Boolean)

    fun onCropImageProcessChange(isProcess: Boolean)

    /**
     * Having one abstract method, this factory can also be supplied as a lambda.
     */
    fun interface Factory {

        operator fun invoke(
            navigateAddReceiptScan: () -> Unit,
            navigateBackStack: () -> Unit,
            navigateLeaveConfig: () -> Unit,
            navigateBonusPositions: () -> Unit,
            navigateCrop: (uri: String) -> Unit,
            componentContext: ComponentContext
        ): QrCodeScanComponent
    }
}
