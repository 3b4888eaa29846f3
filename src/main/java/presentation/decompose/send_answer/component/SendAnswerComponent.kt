/*
 * Defines what the send-answer UI can rely on: a StateFlow of the store's State plus one method
 * for each user action. Callers do not see the store or intents behind it. The nested Factory
 * builds an instance from the screen params, two parent-owned callbacks and a ComponentContext.
 * Some methods that open a picker or scanner have default arguments, so the UI can call them
 * without naming a target field.
 */
package presentation.decompose.send_answer.component

import com.arkivanov.decompose.ComponentContext
import domain.model.send_answer.ImageData
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.send_answer.store.SendAnswerStore
import presentation.ui.model.SendAnswerParams

interface SendAnswerComponent {

    val state: StateFlow<SendAnswerStore.State>

    fun onBackClick()

    fun onSaveAnswerClick()

    fun onAddPhotoClick(fieldOrder: Int)

    fun onCameraFlashClick()

    fun onScannerTorchClick()

    fun onImageClick(imageIndex: Int)

    fun onCloseImageViewer()

    fun onTakePhoto(imageData: ImageData)

    fun onRemovePhotoClick(imageIndex: Int)

    fun onBarcodeScanned(
        serialNumber: String,
        fieldToAnswer: String,
        fieldType: String,
        itemIndex: Int
    )

    /**
     * When the caller leaves them out, the arguments arrive as "", "" and 0. Kotlin overrides
     * inherit these defaults and cannot redeclare them.
     */
    fun onScanBarcodeClick(
        fieldToAnswer: String = "",
        fieldType: String = "",
        itemIndex: Int = 0
    )

    fun onDatePickerClick(
        fieldToAnswer: String = "",
        fieldType: String = "",
        itemIndex: Int = 0
    )

    fun onDateSelected(
        date: String,
        fieldToAnswer: String,
        fieldType: String,
        itemIndex: Int
    )

    /**
     * isSkuPicker has no default and must always be given. The other parameters fall back to an
     * empty list, "", "" and 0.
     */
    fun onSkuPickerClick(
        isSkuPicker: Boolean,
        selectedOptionsList: List<String> = emptyList(),
        fieldToAnswer: String = "",
        fieldType: String = "",
        itemIndex: Int = 0
    )

    /**
     * Unlike the picker-open methods, these methods have no defaults, so the caller must always
     * name the field being answered.
     */
    fun onSkuSelected(
        sku: Any,
        fieldToAnswer: String,
        fieldType: String,
        itemIndex: Int
    )

    fun onStringFieldTextChange(
        text: String,
        fieldToAnswer: String,
        fieldType: String,
        itemIndex: Int
    )

    fun onCheckboxClick(
        checked: Boolean,
        fieldToAnswer: String,
        fieldType: String,
        itemIndex: Int
    )

    fun onSkuSearchTextChange(text: String)

    interface Factory {
        // onBackClick and onSendAnswerClick are kept separate so the parent can react differently
        // to leaving the screen and to a completed save.
        operator fun invoke(
            sendAnswerParams: SendAnswerParams,
            onBackClick: () -> Unit,
            onSendAnswerClick: () -> Unit,
            componentContext: ComponentContext
        ): SendAnswerComponent
    }

}
