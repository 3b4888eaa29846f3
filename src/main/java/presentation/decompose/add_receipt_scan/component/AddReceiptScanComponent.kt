/*
 * Contract for the add-receipt-scan screen: the UI reads store state from one stream and reports
 * each user action through a callback, while the factory builds an instance from two navigation
 * callbacks and a Decompose context.
 */
package presentation.decompose.add_receipt_scan.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.add_receipt_scan.store.AddReceiptScanStore

interface AddReceiptScanComponent {

    val state: StateFlow<AddReceiptScanStore.State>

    fun onBackClick()
    fun onSendClick()

    fun onDateOfSaleChanged(newValue: String)
    fun onTimeOfSaleChanged(newValue: String)
    fun onTotalAmountChanged(newValue: String)
    fun onFnChanged(newValue: String)
    fun onFdChanged(newValue: String)
    fun onFpDChanged(newValue: String)
    fun onDatePickerVisibilityClick(isShow: Boolean)
    fun onTimePickerVisibilityClick(isShow: Boolean)
    fun onEmptyBarcodesDialogShown(isShow: Boolean)
    fun onServiceIsUnavailableDialogShown(isShow: Boolean)
    fun onDismissDialog()

    interface Factory {
        // Navigation is passed in as plain callbacks, so the component only invokes them and holds
        // no navigation logic of its own.
        operator fun invoke(
            navigateBackStack: () -> Unit,
            navigateBonusPositions: () -> Unit,
            componentContext: ComponentContext,
        ): AddReceiptScanComponent
    }
}
