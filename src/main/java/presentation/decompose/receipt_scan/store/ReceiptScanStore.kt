/*
 * Declares the MVIKotlin store contract for a receipt-scanning screen. The UI sends Intent values
 * and renders State. Label values carry one-shot navigation events. Inside the store, Action comes
 * from the bootstrapper and Message goes from the executor to the reducer. Each State field has
 * its own Message, so state changes only through the reducer.
 */
package presentation.decompose.receipt_scan.store

import androidx.compose.ui.graphics.ImageBitmap
import com.arkivanov.mvikotlin.core.store.Store
import presentation.model.UiResultStatus

interface ReceiptScanStore : Store<ReceiptScanStore.Intent, ReceiptScanStore.State, ReceiptScanStore.Label> {

    sealed interface Intent {
        data object OnAddReceiptScanClick : Intent
        data class OnCheckResult(val result: String) : Intent
        data class OnTorchEnabledChanged(val torchEnabled: Boolean) : Intent
        data class OnCropImageProcessChange(val isProcess: Boolean) : Intent
        data class OnResultStatusChanged(val uiResultStatus: UiResultStatus) : Intent
        data class OnSerialNumberResult(val result: String) : Intent
        data class OnServiceIsUnavailableDialogShown(val isShow: Boolean) : Intent
        data class OnEmptyBarcodesDialogShown(val isShow: Boolean) : Intent
        data class OnCloseClick(val isQrCode: Boolean) : Intent
    }

    /**
     * Internal events, not sent by the UI. OnCropImageChange delivers an already cropped bitmap.
     */
    sealed interface Action {
        data class OnCropImageChange(val imageBitmap: ImageBitmap) : Action
    }

    sealed interface Message {
        data class CropImageChanged(val imageBitmap: ImageBitmap) : Message
        data class CropImageIsProcess(val isProcess: Boolean) : Message
        data class TorchEnabledChanged(val torchEnabled: Boolean) : Message
        /**
         * No Intent sets isProcess directly, so only store-internal logic can toggle it.
         */
        data class IsProcess(val isProcess: Boolean) : Message
        data class ResultStatusChanged(val resultStatus: UiResultStatus) : Message
        data class ServiceIsUnavailableDialogShown(val isShow: Boolean) : Message
        data class EmptyBarcodesDialogShown(val isShow: Boolean) : Message
    }

    /**
     * The defaults describe the screen before any event: torch off, no dialogs, Default status,
     * and a 1x1 placeholder bitmap that keeps cropImage non-null.
     */
    data class State(
        val cropImage: ImageBitmap = ImageBitmap(width = 1, height = 1),
        val cropImageIsProcess: Boolean = false,
        val isProcess: Boolean = false,
        val isShowEmptyBarcodesDialog: Boolean = false,
        val isServiceIsUnavailableDialog: Boolean = false,
        val torchEnabled: Boolean = false,
        val resultStatus: UiResultStatus = UiResultStatus.Default,
    )

    /**
     * Navigation commands are emitted as labels rather than stored in State, so they fire once
     * instead of replaying when state is re-rendered.
     */
    sealed interface Label {
        data object NavigateLeaveConfig : Label
        data object NavigateBonusPositions : Label
        data object NavigateAddReceiptScan : Label
        data object NavigateBackStack : Label
    }
}
