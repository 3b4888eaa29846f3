/*
 * Declares the MVIKotlin store contract for a receipt-entry screen: the UI sends Intent values,
 * Message values carry changes to the reducer, State holds the form and its picker and dialog
 * flags, and Label values signal navigation. Each value-change and visibility Intent has a Message
 * of the same shape, but OnBackClick and OnSendClick have none.
 */
package presentation.decompose.add_receipt_scan.store

import com.arkivanov.mvikotlin.core.store.Store
import presentation.model.DataReceiptUiModel
import presentation.model.UiResultStatus

interface AddReceiptScanStore :
    Store<AddReceiptScanStore.Intent, AddReceiptScanStore.State, AddReceiptScanStore.Label> {

    /**
     * Field-edit intents carry the raw text as entered; nothing in this contract parses or
     * validates it.
     */
    sealed interface Intent {
        data class OnFnChanged(val newValue: String) : Intent
        data class OnFdChanged(val newValue: String) : Intent
        data class OnFpDChanged(val newValue: String) : Intent
        data class OnTotalAmountChanged(val newValue: String) : Intent
        data class OnDateOfSaleChanged(val newValue: String) : Intent
        data class OnTimeOfSaleChanged(val newValue: String) : Intent
        data object OnBackClick : Intent

        data class OnDatePickerVisibilityChanged(val isShow: Boolean) : Intent
        data class OnTimePickerVisibilityChanged(val isShow: Boolean) : Intent
        data class OnEmptyBarcodesDialogShown(val isShow: Boolean) : Intent
        data class OnServiceIsUnavailableDialogShown(val isShow: Boolean) : Intent

        data class OnResultStatusChanged(val uiResultStatus: UiResultStatus) : Intent
        data object OnSendClick : Intent
    }

    /**
     * Every field has a default, so State() is the starting screen: the default receipt model, all
     * pickers and dialogs hidden, and the Default result status.
     */
    data class State(
        val dateReceiptModel: DataReceiptUiModel = DataReceiptUiModel.default(),
        val isShowDatePicker: Boolean = false,
        val isShowTimePicker: Boolean = false,
        val isShowEmptyBarcodesDialog: Boolean = false,
        val isServiceIsUnavailableDialog: Boolean = false,
        val resultStatus: UiResultStatus = UiResultStatus.Default
    )

    /**
     * In MVIKotlin the reducer only ever receives Messages, so the two click intents can change
     * State only by way of other Messages such as ResultStatusChanged.
     */
    sealed interface Message {
        data class FnChanged(val newValue: String) : Message
        data class FdChanged(val newValue: String) : Message
        data class FpDChanged(val newValue: String) : Message
        data class TotalAmountChanged(val newValue: String) : Message
        data class DateOfSaleChanged(val newValue: String) : Message
        data class TimeOfSaleChanged(val newValue: String) : Message
        data class DatePickerVisibilityChanged(val isShow: Boolean) : Message
        data class TimePickerVisibilityChanged(val isShow: Boolean) : Message
        data class EmptyBarcodesDialogShown(val isShow: Boolean) : Message
        data class ServiceIsUnavailableDialogShown(val isShow: Boolean) : Message
        data class ResultStatusChanged(val resultStatus: UiResultStatus) : Message
    }

    /**
     * Labels are one-off events kept outside State, so a navigation request is not repeated when
     * State is rendered again.
     */
    sealed interface Label {
        data object NavigateBonusPositions : Label
        data object NavigateBackStack : Label
    }
}
