/*
 * Declares the MVIKotlin store contract for a screen that edits an answer's report fields, photos,
 * date, SKU and barcode inputs. The UI sends Intent values into the store, reads the single State
 * snapshot it exposes, and receives Label events for one-time signals. Because the interface only
 * declares types, the order in which intents are handled and how State changes are set by its
 * implementation.
 */
package presentation.decompose.send_answer.store

import android.text.Spanned

import androidx.compose.runtime.Immutable

import com.arkivanov.mvikotlin.core.store.Store

import domain.model.send_answer.ImageData
import domain.model.send_answer.ReportItemField

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentMap

import presentation.model.answer_details.AnswerDetailsResponseModel
import presentation.model.task_details.TaskDetailsModel
import presentation.ui.model.SaveAnswerButtonState
import presentation.ui.model.SaveEditedAnswerButtonState
import presentation.ui.model.SendAnswerScreenMode

/**
 * The generic arguments follow MVIKotlin's Store order of intent, state, then label, so swapping
 * them changes which type the UI may send or observe.
 */
interface SendAnswerStore :
    Store<SendAnswerStore.Intent, SendAnswerStore.State, SendAnswerStore.Label> {

    @Immutable
    sealed interface Intent {
        data object ClickTorch : Intent
        data object ClickFlash : Intent
        data class TakePhoto(val imageData: ImageData) : Intent
        data class ClickAddPhoto(val fieldOrder: Int) : Intent
        data class ClickRemovePhoto(val imageIndex: Int) : Intent
        data class ClickImage(val imageIndex: Int) : Intent
        data object CloseImageViewer : Intent

        /**
         * Field-editing intents here and below share fieldToAnswer, fieldType and itemIndex, so
         * each one names a single field without holding a reference to the State.
         */
        data class ClickCheckbox(
            val checked: Boolean,
            val fieldToAnswer: String,
            val fieldType: String,
            val itemIndex: Int
        ) : Intent

        data class StringFieldTextChange(
            val text: String,
            val fieldToAnswer: String,
            val fieldType: String,
            val itemIndex: Int
        ) : Intent

        data class ClickDatePicker(
            val fieldToAnswer: String,
            val fieldType: String,
            val itemIndex: Int
        ) : Intent

        data class SelectDate(
            val date: String,
            val fieldToAnswer: String,
            val fieldType: String,
            val itemIndex: Int
        ) : Intent

        data class ClickSkuPicker(
            val isSkuPicker: Boolean,
            val selectedOptionsList: List<String>,
            val fieldToAnswer: String,
            val fieldType: String,
            val itemIndex: Int
        ) : Intent

        /**
         * Because sku is typed Any, whatever handles this intent must check its runtime type
         * before using it.
         */
        data class SelectSku(
            val sku: Any,
            val fieldToAnswer: String,
            val fieldType: String,
            val itemIndex: Int
        ) : Intent

        data class SkuSearchTextChange(val text: String) : Intent

        data class BarcodeScanned(
            val serialNumber: String,
            val fieldToAnswer: String,
            val fieldType: String,
            val itemIndex: Int
        ) : Intent

        data class ClickScanBarcode(
            val fieldToAnswer: String,
            val fieldType: String,
            val itemIndex: Int
        ) : Intent

        data object ClickSaveAnswer : Intent
    }

    /**
     * A label is published to subscribers as an event rather than kept in State, so a screen that
     * subscribes later does not see past labels.
     */
    sealed interface Label {
        data object ClickSaveAnswer : Label
    }

    /**
     * Lists and maps use kotlinx immutable collections, so an edit builds new collections and a
     * new State through copy instead of mutating the old one.
     */
    @Immutable
    data class State(
        val taskDetails: TaskDetailsModel,
        val screenState: ScreenState,
        val screenMode: SendAnswerScreenMode,
        val editingEnabled: Boolean,
        val answerDetails: AnswerDetailsResponseModel,
        val openCamera: Boolean,
        val showImageViewer: Boolean,
        val initialImageIndex: Int,
        val isFlashEnabled: Boolean,
        val currentImageList: ImmutableList<ImageData>,
        val initialImageList: ImmutableList<ImageData>,
        val currentFieldsMapList: ImmutableList<PersistentMap<String, ReportItemField>>,
        val initialFieldsMapList: ImmutableList<PersistentMap<String, ReportItemField>>,
        val currentFieldToAnswer: String,
        val datePickerState: DatePickerState,
        val skuPickerState: SkuPickerState,
        val skuSearchText: String,
        val barcodeScannerState: BarcodeScannerState,
        val saveAnswerButtonState: SaveAnswerButtonState,
        val saveEditedAnswerButtonState: SaveEditedAnswerButtonState,
        val headerText: Spanned,
        val answerId: Int,
        val mistakeComment: String?,
        val answerStatus: Int
    ) {

        @Immutable
        sealed interface ScreenState {
            data object Initial : ScreenState
            data object Loading : ScreenState
            /**
             * The isNetworkError flag lets the screen tell network failures apart from other
             * errors.
             */
            data class Error(val isNetworkError: Boolean) : ScreenState
            data object Loaded : ScreenState
        }
    }
}
