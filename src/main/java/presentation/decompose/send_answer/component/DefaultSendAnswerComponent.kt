/*
 * Connects the send-answer screen's UI events to an MVIKotlin store. Almost every UI method wraps
 * its arguments into an Intent and passes it to the store, and screen state is read back through
 * the store's StateFlow. Back navigation skips the store and calls the parent's callback directly.
 * Saving takes two steps: onSaveAnswerClick sends an Intent, and only when the store emits the
 * ClickSaveAnswer label does the collector started in init call onSendAnswerClick. Dagger assisted
 * injection supplies the store factory, and the caller provides the params, both callbacks and the
 * component context.
 */
package presentation.decompose.send_answer.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import domain.model.send_answer.ImageData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.send_answer.store.SendAnswerStore.Intent
import presentation.decompose.send_answer.store.SendAnswerStore.Label
import presentation.decompose.send_answer.store.SendAnswerStore.State
import presentation.decompose.send_answer.store.SendAnswerStoreFactory
import presentation.ui.model.SendAnswerParams
import util.componentScope

/**
 * Two of the assisted parameters share the type () -> Unit, so each one needs its own string key
 * to be matched. These keys must be spelled exactly as they are in Factory.invoke, or the
 * callbacks could be wired to the wrong parameters.
 */
class DefaultSendAnswerComponent @AssistedInject constructor(
    private val storeFactory: SendAnswerStoreFactory,
    @Assisted("sendAnswerParams") private val sendAnswerParams: SendAnswerParams,
    @Assisted("onBackClick") private val onBackClicked: () -> Unit,
    @Assisted("onSendAnswerClick") private val onSendAnswerClick: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : SendAnswerComponent, ComponentContext by componentContext {

    // Создаем стор, привязанный к жизненному циклу этого компонента
    private val store =
        instanceKeeper.getStore { storeFactory.create(sendAnswerParams) }

    // Scope для подписки на одноразовые события (лейблы) из стора
    private val scope = componentScope()

    /**
     * This is a getter, not a stored field, so every read goes back to the store that
     * instanceKeeper keeps.
     */
    override val state: StateFlow<State>
        get() = store.stateFlow

    /**
     * Collection starts during construction, so the save label is handled for as long as this
     * scope's coroutine runs.
     */
    init {
        scope.launch {
            // Labels are one-shot events and do not persist in State, so this collector is the
            // only way the save result reaches the parent.
            store.labels.collect { label ->
                when (label) {
                    // По лейблу сохранения ответа вызываем колбэк,
                    // чтобы родительская навигация могла его обработать
                    Label.ClickSaveAnswer -> onSendAnswerClick()
                }
            }
        }
    }

    /**
     * The store never sees this event, so it cannot block back navigation or react to it.
     */
    override fun onBackClick() = onBackClicked()

    /**
     * This does not call onSendAnswerClick directly. The store gets the intent and decides whether
     * to emit Label.ClickSaveAnswer, and only that label triggers the callback.
     */
    override fun onSaveAnswerClick() = store.accept(Intent.ClickSaveAnswer)

    /**
     * fieldOrder is passed on unchanged, and this component does no range checking.
     */
    override fun onAddPhotoClick(fieldOrder: Int) =
        store.accept(Intent.ClickAddPhoto(fieldOrder))

    override fun onCameraFlashClick() = store.accept(Intent.ClickFlash)

    override fun onScannerTorchClick() = store.accept(Intent.ClickTorch)

    /**
     * The image index is passed on as given, and any bounds checking is left to the store.
     */
    override fun onImageClick(imageIndex: Int) = store.accept(Intent.ClickImage(imageIndex))

    override fun onCloseImageViewer() = store.accept(Intent.CloseImageViewer)

    override fun onTakePhoto(imageData: ImageData) = store.accept(Intent.TakePhoto(imageData))

    override fun onRemovePhotoClick(imageIndex: Int) =
        store.accept(Intent.ClickRemovePhoto(imageIndex))

    /**
     * Named arguments keep the String parameters fieldToAnswer and fieldType from being swapped,
     * because a swap would still compile.
     */
    override fun onBarcodeScanned(
        serialNumber: String,
        fieldToAnswer: String,
        fieldType: String,
        itemIndex: Int,
    ) = store.accept(
        Intent.BarcodeScanned(
            serialNumber = serialNumber,
            fieldToAnswer = fieldToAnswer,
            fieldType = fieldType,
            itemIndex = itemIndex
        )
    )

    /**
     * The fieldToAnswer, fieldType and itemIndex values are passed on as received. Callers that
     * use the interface defaults send "", "" and 0.
     */
    override fun onScanBarcodeClick(fieldToAnswer: String, fieldType: String, itemIndex: Int) =
        store.accept(
            Intent.ClickScanBarcode(
                fieldToAnswer = fieldToAnswer,
                fieldType = fieldType,
                itemIndex = itemIndex
            )
        )

    override fun onDatePickerClick(fieldToAnswer: String, fieldType: String, itemIndex: Int) =
        store.accept(
            Intent.ClickDatePicker(
                fieldToAnswer = fieldToAnswer,
                fieldType = fieldType,
                itemIndex = itemIndex
            )
        )

    override fun onDateSelected(
        date: String,
        fieldToAnswer: String,
        fieldType: String,
        itemIndex: Int,
    ) = store.accept(
        Intent.SelectDate(
            date = date,
            fieldToAnswer = fieldToAnswer,
            fieldType = fieldType,
            itemIndex = itemIndex
        )
    )

    /**
     * selectedOptionsList is passed through as given, and an empty list comes from the interface
     * default when the caller leaves it out.
     */
    override fun onSkuPickerClick(
        isSkuPicker: Boolean,
        selectedOptionsList: List<String>,
        fieldToAnswer: String,
        fieldType: String,
        itemIndex: Int,
    ) = store.accept(
        Intent.ClickSkuPicker(
            isSkuPicker = isSkuPicker,
            selectedOptionsList = selectedOptionsList,
            fieldToAnswer = fieldToAnswer,
            fieldType = fieldType,
            itemIndex = itemIndex
        )
    )

    /**
     * sku is typed Any, so the compiler does not check what value is passed, and the store must
     * handle whatever arrives.
     */
    override fun onSkuSelected(sku: Any, fieldToAnswer: String, fieldType: String, itemIndex: Int) =
        store.accept(
            Intent.SelectSku(
                sku = sku,
                fieldToAnswer = fieldToAnswer,
                fieldType = fieldType,
                itemIndex = itemIndex
            )
        )

    /**
     * This sends an intent on every text change the UI reports, so the store receives each
     * intermediate value.
     */
    override fun onStringFieldTextChange(
        text: String,
        fieldToAnswer: String,
        fieldType: String,
        itemIndex: Int,
    ) = store.accept(
        Intent.StringFieldTextChange(
            text = text,
            fieldToAnswer = fieldToAnswer,
            fieldType = fieldType,
            itemIndex = itemIndex
        )
    )

    override fun onCheckboxClick(
        checked: Boolean,
        fieldToAnswer: String,
        fieldType: String,
        itemIndex: Int,
    ) = store.accept(
        Intent.ClickCheckbox(
            checked = checked,
            fieldToAnswer = fieldToAnswer,
            fieldType = fieldType,
            itemIndex = itemIndex
        )
    )

    /**
     * Only the search text is sent, with no field identifiers, unlike the other field handlers.
     */
    override fun onSkuSearchTextChange(text: String) =
        store.accept(Intent.SkuSearchTextChange(text = text))
    // Factory для создания экземпляра компонента
    @AssistedFactory
    interface Factory : SendAnswerComponent.Factory {
        // The return type is narrowed to DefaultSendAnswerComponent, which a Kotlin override
        // allows. Each key must match the constructor's @Assisted keys.
        override operator fun invoke(
            @Assisted("sendAnswerParams") sendAnswerParams: SendAnswerParams,
            @Assisted("onBackClick") onBackClick: () -> Unit,
            @Assisted("onSendAnswerClick") onSendAnswerClick: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultSendAnswerComponent
    }
}
