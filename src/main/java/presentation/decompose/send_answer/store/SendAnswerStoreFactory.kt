/*
 * Builds the MVIKotlin store behind the answer screen, which either starts a new answer or shows
 * an existing one and lets it be edited. In ExistentAnswerMode the bootstrapper starts loading the
 * answer and reports the result as an Action. The executor turns each Action and each Intent into
 * a Msg, and the reducer alone derives every new State from the current one. Field values live in
 * currentFieldsMapList, one map per report item chosen by itemIndex, and photos live in
 * currentImageList. Each edit refreshes the flags in saveAnswerButtonState and compares the
 * current lists against the initial ones to set saveEditedAnswerButtonState. Saving first
 * dispatches a Msg that switches the screen to Loading, then runs the save in a coroutine that
 * gets the state reader and publish.
 */
package presentation.decompose.send_answer.store

import android.net.Uri

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import domain.model.send_answer.ImageData
import domain.model.send_answer.ReportItemField
import domain.use_case.get_answer_comment.GetAnswerCommentUseCase
import domain.use_case.get_answer_details.GetAnswerDetailsUseCase
import domain.use_case.send_answer.SendAnswerUseCase

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.launch

import presentation.mapper.toModel
import presentation.model.answer_details.AnswerDetailsResponseModel
import presentation.model.answer_details.AnswerDetailsResultModel
import presentation.ui.model.SaveAnswerButtonState
import presentation.ui.model.SaveEditedAnswerButtonState
import presentation.ui.model.SendAnswerParams
import presentation.ui.model.SendAnswerScreenMode

import util.format_functions.toSpannedString

/**
 * Injected factory. The three use cases are public vals, and the factory instance itself is what
 * gets passed to loadAnswerAndComment and executeSaveIntent.
 */
class SendAnswerStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    val sendAnswerUseCase: SendAnswerUseCase,
    val getAnswerDetailsUseCase: GetAnswerDetailsUseCase,
    val getAnswerCommentUseCase: GetAnswerCommentUseCase,
) {

    /**
     * Maps taskDetails once, so the same model feeds both State.taskDetails and headerText.
     * isFieldsFilled starts with one false entry per field setting that is not of type "attach"
     * and has a non-null fieldToAnswer. Duplicate fieldToAnswer values collapse into a single key
     * through associateWith. For example, settings text(a), attach(null) and int(b) give {a=false,
     * b=false}.
     */
    fun create(sendAnswerParams: SendAnswerParams): SendAnswerStore {
        val taskDetails = sendAnswerParams.taskDetails.toModel()
        // The anonymous object implements SendAnswerStore and delegates every Store call to the
        // store that storeFactory.create returns. An existing answer starts as Loading and waits
        // for the bootstrapper's Msg, while other modes start as Loaded. answerDetails holds a
        // zero, empty placeholder until that load arrives. Both field lists start with one empty
        // map, so itemIndex 0 can be written before any details load.
        return object :
            SendAnswerStore,
            Store<SendAnswerStore.Intent, SendAnswerStore.State, SendAnswerStore.Label> by storeFactory.create(
                name = "AnswerStore",
                initialState = SendAnswerStore.State(
                    taskDetails = taskDetails,
                    screenState = if (sendAnswerParams.screenMode == SendAnswerScreenMode.ExistentAnswerMode)
                        SendAnswerStore.State.ScreenState.Loading else SendAnswerStore.State.ScreenState.Loaded,
                    screenMode = sendAnswerParams.screenMode,
                    editingEnabled = if (sendAnswerParams.screenMode == SendAnswerScreenMode.ExistentAnswerMode &&
                        sendAnswerParams.answerInfo.status == ANSWER_REVISION
                    ) {
                        // Editing is on for an existing answer only when its status equals
                        // ANSWER_REVISION. In every other case the else branch reduces to
                        // screenMode == NewAnswerMode, because NewAnswerMode already differs from
                        // ExistentAnswerMode. So an existing answer with status 3 opens read-only,
                        // as does any other mode.
                        true
                    } else sendAnswerParams.screenMode != SendAnswerScreenMode.ExistentAnswerMode
                            && sendAnswerParams.screenMode == SendAnswerScreenMode.NewAnswerMode,
                    answerDetails = AnswerDetailsResponseModel(
                        0,
                        AnswerDetailsResultModel(persistentListOf(), persistentListOf()),
                    ),
                    openCamera = false,
                    showImageViewer = false,
                    initialImageIndex = 0,
                    isFlashEnabled = false,
                    currentImageList = persistentListOf(),
                    initialImageList = persistentListOf(),
                    currentFieldsMapList = persistentListOf(persistentMapOf()),
                    initialFieldsMapList = persistentListOf(persistentMapOf()),
                    currentFieldToAnswer = "",
                    datePickerState = DatePickerState(false, "", "", 0),
                    skuPickerState = SkuPickerState(false, true, persistentListOf(), "", "", 0),
                    skuSearchText = "",
                    barcodeScannerState = BarcodeScannerState(false, false, "", "", 0),
                    saveAnswerButtonState = SaveAnswerButtonState(
                        isFieldsFilled = sendAnswerParams.taskDetails.fieldSettings
                            .filterNot { it.type == "attach" }
                            .mapNotNull { it.fieldToAnswer }.associateWith { false }.toPersistentMap(),
                        isAttachmentFilled = false,
                    ),
                    saveEditedAnswerButtonState = SaveEditedAnswerButtonState(false, false),
                    headerText = taskDetails.caption.toSpannedString(),
                    answerId = sendAnswerParams.answerInfo.answerId,
                    mistakeComment = null,
                    answerStatus = sendAnswerParams.answerInfo.status,
                ),
                bootstrapper = BootstrapperImpl(sendAnswerParams),
                executorFactory = { ExecutorImpl() },
                reducer = ReducerImpl,
            ) {}
    }

    /**
     * Results reported from the bootstrapper's load. executeAction forwards each one unchanged as
     * the Msg of the same name, so adding an Action also needs a matching Msg and a reducer
     * branch.
     */
    sealed interface Action {
        data class AnswerDetailsLoaded(
            val answerDetails: AnswerDetailsResponseModel,
            val mistakeComment: String? = null,
        ) : Action

        /**
         * The flag is carried through to ScreenState.Error, where it separates a network failure
         * from any other failure.
         */
        data class AnswerDetailsLoadingError(
            val isNetworkError: Boolean,
        ) : Action
    }

    /**
     * The only input the reducer accepts. Field-editing messages carry fieldToAnswer as the map
     * key and fieldType for the stored ReportItemField. Their itemIndex selects which map in
     * currentFieldsMapList changes, and an index outside that list makes the reducer throw.
     */
    internal sealed interface Msg {
        data class AnswerDetailsLoaded(
            val answerDetails: AnswerDetailsResponseModel,
            val mistakeComment: String? = null,
        ) : Msg

        data class AnswerDetailsLoadingError(
            val isNetworkError: Boolean,
        ) : Msg

        data class AddPhoto(val fieldOrder: Int) : Msg

        data object FlashClicked : Msg

        data object TorchClicked : Msg

        data class ClickImage(val imageIndex: Int) : Msg

        data object CloseImageViewer : Msg

        data class TakePhoto(val imageData: ImageData) : Msg

        data class RemovePhotoClicked(val imageIndex: Int) : Msg

        data object ClickSaveAnswer : Msg

        data class StringFieldTextChange(val text: String, val fieldToAnswer: String,
                                         val fieldType: String, val itemIndex: Int) : Msg

        data class ClickCheckbox(val checked: Boolean, val fieldToAnswer: String,
                                 val fieldType: String, val itemIndex: Int) : Msg

        data class ClickDatePicker(val fieldToAnswer: String, val fieldType: String,
                                   val itemIndex: Int) : Msg

        data class DateSelected(val date: String, val fieldToAnswer: String,
                                val fieldType: String, val itemIndex: Int) : Msg

        data class ClickSkuPicker(val isSkuPicker: Boolean, val selectedOptionsList: List<String>,
                                  val fieldToAnswer: String,
                                  val fieldType: String, val itemIndex: Int) : Msg

        /**
         * The value is typed Any and is stored as given, so isFieldsEdited depends on that value's
         * own equals.
         */
        data class SkuSelected(val sku: Any, val fieldToAnswer: String,
                               val fieldType: String, val itemIndex: Int) : Msg

        data class SkuSearchTextChange(val text: String) : Msg

        data class ClickScanBarcode(
            val fieldToAnswer: String,
            val fieldType: String,
            val itemIndex: Int,
        ) : Msg

        data class BarcodeScanned(
            val serialNumber: String,
            val fieldToAnswer: String, val fieldType: String, val itemIndex: Int,
        ) : Msg
    }

    /**
     * Runs when the store is initialized. Only ExistentAnswerMode launches the load, so other
     * modes never receive an Action, which fits their initial Loaded state. The coroutine runs in
     * the bootstrapper's scope, which MVIKotlin cancels when the store is disposed. ::dispatch is
     * handed over so the load can send Actions to executeAction.
     */
    inner class BootstrapperImpl(val sendAnswerParams: SendAnswerParams) :
        CoroutineBootstrapper<Action>() {
        override fun invoke() {
            if (sendAnswerParams.screenMode == SendAnswerScreenMode.ExistentAnswerMode) {
                scope.launch {
                    loadAnswerAndComment(this@SendAnswerStoreFactory, this@BootstrapperImpl, ::dispatch)
                }
            }
        }
    }

    /**
     * Keeps no state of its own. Every branch except ClickSaveAnswer only copies the intent's
     * fields, in the same order, into the Msg of matching meaning.
     */
    internal inner class ExecutorImpl :
        CoroutineExecutor<SendAnswerStore.Intent, Action, SendAnswerStore.State, Msg, SendAnswerStore.Label>() {

        override fun executeAction(
            action: Action,
        ) {
            // A one-to-one mapping: each Action becomes the Msg with the same payload, and all
            // state changes happen in the reducer.
            when (action) {
                is Action.AnswerDetailsLoaded -> {
                    dispatch(Msg.AnswerDetailsLoaded(action.answerDetails, action.mistakeComment))
                }

                is Action.AnswerDetailsLoadingError -> {
                    dispatch(Msg.AnswerDetailsLoadingError(action.isNetworkError))
                }
            }
        }

        override fun executeIntent(
            intent: SendAnswerStore.Intent,
        ) {
            // Pickers, the camera and the scanner each open and close through the same Msg,
            // because the reducer toggles their visibility flags.
            when (intent) {
                is SendAnswerStore.Intent.ClickAddPhoto -> dispatch(
                    Msg.AddPhoto(intent.fieldOrder),
                )

                SendAnswerStore.Intent.ClickFlash -> dispatch(Msg.FlashClicked)

                SendAnswerStore.Intent.ClickTorch -> dispatch(Msg.TorchClicked)

                is SendAnswerStore.Intent.ClickImage -> dispatch(Msg.ClickImage(intent.imageIndex))

                SendAnswerStore.Intent.CloseImageViewer -> dispatch(Msg.CloseImageViewer)

                is SendAnswerStore.Intent.ClickDatePicker -> {
                    dispatch(
                        Msg.ClickDatePicker(
                            intent.fieldToAnswer,
                            intent.fieldType,
                            intent.itemIndex,
                        ),
                    )
                }

                is SendAnswerStore.Intent.TakePhoto -> {
                    dispatch(Msg.TakePhoto(intent.imageData))
                }

                is SendAnswerStore.Intent.ClickRemovePhoto -> {
                    dispatch(Msg.RemovePhotoClicked(intent.imageIndex))
                }

                is SendAnswerStore.Intent.SelectDate -> {
                    dispatch(
                        Msg.DateSelected(
                            intent.date,
                            intent.fieldToAnswer,
                            intent.fieldType,
                            intent.itemIndex,
                        ),
                    )
                }

                is SendAnswerStore.Intent.StringFieldTextChange -> {
                    dispatch(
                        Msg.StringFieldTextChange(
                            intent.text,
                            intent.fieldToAnswer,
                            intent.fieldType,
                            intent.itemIndex,
                        ),
                    )
                }

                is SendAnswerStore.Intent.ClickCheckbox -> {
                    dispatch(
                        Msg.ClickCheckbox(
                            intent.checked,
                            intent.fieldToAnswer,
                            intent.fieldType,
                            intent.itemIndex,
                        ),
                    )
                }

                is SendAnswerStore.Intent.ClickSkuPicker -> {
                    dispatch(
                        Msg.ClickSkuPicker(
                            intent.isSkuPicker,
                            intent.selectedOptionsList,
                            intent.fieldToAnswer,
                            intent.fieldType,
                            intent.itemIndex,
                        ),
                    )
                }

                is SendAnswerStore.Intent.SelectSku -> {
                    dispatch(
                        Msg.SkuSelected(
                            intent.sku,
                            intent.fieldToAnswer,
                            intent.fieldType,
                            intent.itemIndex,
                        ),
                    )
                }

                is SendAnswerStore.Intent.ClickScanBarcode -> {
                    dispatch(
                        Msg.ClickScanBarcode(
                            intent.fieldToAnswer,
                            intent.fieldType,
                            intent.itemIndex,
                        ),
                    )
                }

                is SendAnswerStore.Intent.BarcodeScanned -> {
                    dispatch(
                        Msg.BarcodeScanned(
                            intent.serialNumber,
                            intent.fieldToAnswer,
                            intent.fieldType,
                            intent.itemIndex,
                        ),
                    )
                }

                is SendAnswerStore.Intent.SkuSearchTextChange -> {
                    dispatch(Msg.SkuSearchTextChange(intent.text))
                }

                SendAnswerStore.Intent.ClickSaveAnswer -> {
                    // The message is dispatched before the coroutine is launched, so the state is
                    // already Loading when executeSaveIntent starts reading it through state().
                    dispatch(Msg.ClickSaveAnswer)
                    // Launched in the executor's scope. Passing ::state rather than a State value
                    // lets executeSaveIntent read the latest state each time it calls it.
                    // ::publish lets it emit Labels to the screen.
                    scope.launch {
                        executeSaveIntent(::state, this@SendAnswerStoreFactory, ::publish)
                    }
                }
            }
        }
    }

    /**
     * A stateless object shared by every store this factory creates. reduce returns a new State
     * through copy and never mutates the receiver, so it must stay free of side effects.
     */
    private object ReducerImpl : Reducer<SendAnswerStore.State, Msg> {
        override fun SendAnswerStore.State.reduce(msg: Msg): SendAnswerStore.State =
            when (msg) {
                is Msg.AddPhoto -> copy(openCamera = !openCamera)
                // Toggles the flash, so two clicks in a row restore the previous setting.
                Msg.FlashClicked -> copy(isFlashEnabled = !isFlashEnabled)
                // Toggles only the torch and keeps the scanner's target field and visibility.
                Msg.TorchClicked -> copy(barcodeScannerState = barcodeScannerState.copy(
                    torchEnabled = !barcodeScannerState.torchEnabled
                ))
                is Msg.ClickImage -> copy(showImageViewer = true, initialImageIndex = msg.imageIndex)
                // initialImageIndex is left as it was, and the next ClickImage overwrites it.
                Msg.CloseImageViewer -> copy(showImageViewer = false)
                is Msg.TakePhoto -> {
                    // Works on a mutable copy, because the state's list must not change in place.
                    val mutableImageList = currentImageList.toMutableList()
                    // Duplicates are found through ImageData equality, so taking the same photo
                    // data twice keeps one entry. For example, [A] plus A stays [A].
                    if (msg.imageData !in currentImageList) {
                        mutableImageList.add(msg.imageData)
                    }
                    val updatedList = mutableImageList.toImmutableList()
                    // After TakePhoto the list is never empty, so isAttachmentFilled always ends
                    // true. isAttachmentsEdited is true only while the list differs from
                    // initialImageList element by element and is not empty.
                    copy(
                        currentImageList = updatedList,
                        saveAnswerButtonState = saveAnswerButtonState.copy(
                            isAttachmentFilled = mutableImageList.isNotEmpty()
                        ),
                        saveEditedAnswerButtonState = saveEditedAnswerButtonState.copy(
                            isAttachmentsEdited = initialImageList != mutableImageList &&
                                    mutableImageList.isNotEmpty()
                        ),
                    )
                }
                is Msg.RemovePhotoClicked -> {
                    // removeAt throws IndexOutOfBoundsException when imageIndex is negative or not
                    // below the list size.
                    val mutableImageList = currentImageList.toMutableList().apply {
                        removeAt(msg.imageIndex)
                    }
                    val updatedList = mutableImageList.toImmutableList()
                    // Removing the last photo clears both flags. For example, initial [A] with A
                    // removed gives [], so isAttachmentFilled is false, and isAttachmentsEdited is
                    // false even though the list differs from the initial one.
                    copy(
                        currentImageList = updatedList,
                        saveAnswerButtonState = saveAnswerButtonState.copy(
                            isAttachmentFilled = mutableImageList.isNotEmpty()
                        ),
                        saveEditedAnswerButtonState = saveEditedAnswerButtonState.copy(
                            isAttachmentsEdited = initialImageList != mutableImageList &&
                                    mutableImageList.isNotEmpty()
                        ),
                    )
                }
                Msg.ClickSaveAnswer -> {
                    // Only the screen state changes; the save itself is started by the executor
                    // after this Msg is reduced.
                    copy(screenState = SendAnswerStore.State.ScreenState.Loading)
                }

                is Msg.StringFieldTextChange -> {

                    // Copies the outer list so a single slot can be replaced; the maps inside are
                    // persistent and are not changed in place.
                    val updatedFieldsMapList = currentFieldsMapList.toMutableList()

                    // PersistentMap.put returns a new map that adds or replaces the key, while the
                    // old map stays as it was in the previous state.
                    updatedFieldsMapList[msg.itemIndex] = currentFieldsMapList[msg.itemIndex].put(
                        msg.fieldToAnswer,
                        ReportItemField(msg.fieldToAnswer, msg.text, msg.fieldType),
                    )
                    // A field counts as filled only for non-empty text, and put also adds keys
                    // that were not in the initial map. isFieldsEdited compares every item map
                    // with the initial list. In new mode, typing "a" and then deleting it still
                    // leaves a key holding "", so the list differs from the initial empty map and
                    // stays edited.
                    copy(
                        currentFieldsMapList = updatedFieldsMapList.toImmutableList(),
                        saveAnswerButtonState = saveAnswerButtonState.copy(
                            isFieldsFilled = saveAnswerButtonState.isFieldsFilled.put(msg.fieldToAnswer, msg.text != "")
                        ),
                        saveEditedAnswerButtonState = saveEditedAnswerButtonState.copy(
                            isFieldsEdited = initialFieldsMapList != updatedFieldsMapList
                        )
                    )
                }

                is Msg.ClickCheckbox -> {

                    val updatedFieldsMapList = currentFieldsMapList.toMutableList()

                    // Stores the checkbox as a Double: true.compareTo(false) is 1, giving 1.0, and
                    // false.compareTo(false) is 0, giving 0.0.
                    updatedFieldsMapList[msg.itemIndex] = currentFieldsMapList[msg.itemIndex].put(
                        msg.fieldToAnswer,
                        ReportItemField(msg.fieldToAnswer, msg.checked.compareTo(false).toDouble(), msg.fieldType)
                    )
                    // A checkbox counts as filled whether it is checked or not, since both values
                    // are valid answers.
                    copy(
                        currentFieldsMapList = updatedFieldsMapList.toImmutableList(),
                        saveAnswerButtonState = saveAnswerButtonState.copy(
                            isFieldsFilled = saveAnswerButtonState.isFieldsFilled.put(msg.fieldToAnswer, true)
                        ),
                        saveEditedAnswerButtonState = saveEditedAnswerButtonState.copy(
                            isFieldsEdited = initialFieldsMapList != updatedFieldsMapList
                        )
                    )
                }

                is Msg.ClickDatePicker -> {
                    // Each click flips showDatePicker and records which field and item the chosen
                    // date will go to.
                    copy(datePickerState = datePickerState.copy(
                        showDatePicker = !datePickerState.showDatePicker,
                        fieldToAnswer = msg.fieldToAnswer,
                        fieldType = msg.fieldType,
                        itemIndex = msg.itemIndex,
                    ))
                }

                is Msg.DateSelected -> {

                    val updatedFieldsMapList = currentFieldsMapList.toMutableList()

                    // Writes the chosen date into the selected item's map. showDatePicker is not
                    // changed here, so closing the picker takes another ClickDatePicker.
                    updatedFieldsMapList[msg.itemIndex] = currentFieldsMapList[msg.itemIndex].put(
                        msg.fieldToAnswer,
                        ReportItemField(msg.fieldToAnswer, msg.date, msg.fieldType),
                    )
                    copy(
                        currentFieldsMapList = updatedFieldsMapList.toImmutableList(),
                        saveAnswerButtonState = saveAnswerButtonState.copy(
                            isFieldsFilled = saveAnswerButtonState.isFieldsFilled.put(msg.fieldToAnswer, true)
                        ),
                        saveEditedAnswerButtonState = saveEditedAnswerButtonState.copy(
                            isFieldsEdited = initialFieldsMapList != updatedFieldsMapList
                        )
                    )
                }

                is Msg.ClickSkuPicker -> {
                    // Flips the picker's visibility and replaces its options and target field.
                    // skuSearchText is cleared on every open and every close, so an old filter
                    // never carries over.
                    copy(skuPickerState = skuPickerState.copy(
                        showSkuPicker = !skuPickerState.showSkuPicker,
                        isSkuPicker = msg.isSkuPicker,
                        selectOptionsList = msg.selectedOptionsList.toImmutableList(),
                        fieldToAnswer = msg.fieldToAnswer,
                        fieldType = msg.fieldType,
                        itemIndex = msg.itemIndex,
                    ), skuSearchText = "")
                }

                is Msg.SkuSelected -> {

                    val updatedFieldsMapList = currentFieldsMapList.toMutableList()

                    // Writes the selected value into the item's map under fieldToAnswer and marks
                    // the field as filled, whatever value was picked.
                    updatedFieldsMapList[msg.itemIndex] = currentFieldsMapList[msg.itemIndex].put(
                        msg.fieldToAnswer,
                        ReportItemField(msg.fieldToAnswer, msg.sku, msg.fieldType),
                    )
                    copy(
                        currentFieldsMapList = updatedFieldsMapList.toImmutableList(),
                        saveAnswerButtonState = saveAnswerButtonState.copy(
                            isFieldsFilled = saveAnswerButtonState.isFieldsFilled.put(msg.fieldToAnswer, true)
                        ),
                        saveEditedAnswerButtonState = saveEditedAnswerButtonState.copy(
                            isFieldsEdited = initialFieldsMapList != updatedFieldsMapList
                        )
                    )
                }

                is Msg.SkuSearchTextChange -> {
                    // Only the filter text is stored; the reducer does no filtering itself.
                    copy(skuSearchText = msg.text)
                }

                is Msg.ClickScanBarcode -> {
                    // Flips the scanner's visibility and keeps the torch setting as it was.
                    copy(barcodeScannerState = barcodeScannerState.copy(
                        showBarcodeScanner = !barcodeScannerState.showBarcodeScanner,
                        torchEnabled = barcodeScannerState.torchEnabled,
                        fieldToAnswer = msg.fieldToAnswer,
                        fieldType = msg.fieldType,
                        itemIndex = msg.itemIndex,
                    ))
                }

                is Msg.BarcodeScanned -> {
                    val updatedFieldsMapList = currentFieldsMapList.toMutableList()

                    // The scanned serial number is stored as a plain String value in the item's
                    // map.
                    updatedFieldsMapList[msg.itemIndex] = currentFieldsMapList[msg.itemIndex].put(
                        msg.fieldToAnswer,
                        ReportItemField(msg.fieldToAnswer, msg.serialNumber, msg.fieldType),
                    )
                    // An empty serial number marks the field as unfilled, in the same way as an
                    // empty text field.
                    copy(
                        currentFieldsMapList = updatedFieldsMapList.toImmutableList(),
                        saveAnswerButtonState = saveAnswerButtonState.copy(
                            isFieldsFilled = saveAnswerButtonState.isFieldsFilled.put(msg.fieldToAnswer, msg.serialNumber != "")
                        ),
                        saveEditedAnswerButtonState = saveEditedAnswerButtonState.copy(
                            isFieldsEdited = initialFieldsMapList != updatedFieldsMapList
                        )
                    )
                }
                is Msg.AnswerDetailsLoaded -> {

                    // One map is shared by all items. For each item, every setting with a
                    // non-empty name is rewritten, so each snapshot taken later holds only that
                    // item's values.
                    val initialFieldsMapList = mutableMapOf<String, ReportItemField>()

                    // One snapshot of the field map per report item
                    val fieldItemsMapList = mutableListOf<PersistentMap<String, ReportItemField>>()

                    // Items form the outer loop and field settings the inner one, giving one map
                    // per item in the items' order. When there are no items, both field lists end
                    // up empty.
                    msg.answerDetails.result.items.indices
                        .forEach { i ->
                            msg.answerDetails.result.fieldSettings.forEach { fieldSettings ->


                                val item = msg.answerDetails.result.items[i].fields
                                    .find { it.name == fieldSettings.name }

                                // For "sku" and "int" a value whose text has a point is parsed as
                                // a number and truncated to an Int, so 12.0 gives "12.0",
                                // then 12. Any other value of these types stays a
                                // String. A field the item lacks has a null type and falls to the
                                // empty-string default.
                                val itemValue = when (item?.type) {
                                    "sku", "int" -> {
                                        if (item?.value.toString().contains("."))
                                            item?.value.toString().toDouble().toInt()
                                        else
                                            item?.value.toString()
                                    }

                                    else -> {
                                        item?.value ?: ""
                                    }
                                }

                                // Keys come from the setting's name, and settings with an empty
                                // name are skipped. The stored name and type come from the item
                                // and fall back to "" when the item lacks that field.
                                if (fieldSettings.name != "")
                                    initialFieldsMapList[fieldSettings.name] = ReportItemField(
                                        name = item?.name ?: "",
                                        value = itemValue,
                                        type = item?.type ?: "",
                                    )
                            }
                            // toPersistentMap takes a snapshot, so later writes for the next item
                            // do not reach maps already added.
                            fieldItemsMapList.add(initialFieldsMapList.toPersistentMap())
                        }

                    val currentImageList = mutableListOf<ImageData>()

                    // Photos come only from "attach" settings. Ids restart at 0 for each setting,
                    // so two attach settings with 2 and 1 files give ids 0, 1 and 0.
                    msg.answerDetails.result.fieldSettings.filter { it.type == "attach" }
                        .forEach { fieldSettings ->
                            if (fieldSettings.attachments.isNotEmpty()) {
                                fieldSettings.attachments.forEachIndexed { index, attachment ->
                                    currentImageList.add(
                                        ImageData(
                                            id = index,
                                            fileName = attachment.fileName,
                                            fileUri = Uri.parse(attachment.filePath),
                                        ),
                                    )
                                }
                            }
                        }

                    val imageItemsMapList: PersistentList<ImmutableList<ImageData>> =
                        persistentListOf(currentImageList.toImmutableList())

                    // Current and initial lists are set from the same data, so the edited
                    // comparisons start equal to the loaded answer. Flash is switched off. Neither
                    // button state is recalculated here.
                    copy(screenState = SendAnswerStore.State.ScreenState.Loaded,
                        answerDetails = msg.answerDetails,
                        isFlashEnabled = false,
                        currentImageList = currentImageList.toImmutableList(),
                        initialImageList = currentImageList.toImmutableList(),
                        currentFieldsMapList = fieldItemsMapList.toImmutableList(),
                        initialFieldsMapList = fieldItemsMapList.toImmutableList(),
                        mistakeComment = msg.mistakeComment)
                }

                is Msg.AnswerDetailsLoadingError -> copy(screenState = SendAnswerStore.State.ScreenState.Error(msg.isNetworkError))
            }
    }

    companion object {
        /**
         * The answer status that create compares against to turn on editing for an existing
         * answer.
         */
        private const val ANSWER_REVISION = 4
    }
}
