/*
 * Draws the answer screen for a task from the component's state and sends every user action back
 * to the component as a method call. Under the app bar, the scrolling column shows content for the
 * current screen state, plus a save button while editing is enabled. Overlays are drawn over it in
 * the same Box, each shown while its flag in state is set: camera, date picker, SKU picker, stub
 * dialog, barcode scanner and image viewer. Each overlay's callbacks read the target field, type
 * and index kept in its own part of state, then close it through a component call.
 */
package presentation.ui.send_answer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import base.AppBarWithBackButton
import base.barcode_scanner.BarcodeScanScreen
import base.barcode_scanner.model.UiResultStatus
import base.support.camera.CameraPermission
import base.support.camera.CameraScreen
import dev.quavidex.task.R
import domain.model.send_answer.ImageData

import presentation.decompose.send_answer.component.SendAnswerComponent
import presentation.decompose.send_answer.store.SendAnswerStore
import presentation.ui.model.SendAnswerScreenMode
import presentation.ui.send_answer.component.Error
import presentation.ui.send_answer.component.Loaded
import presentation.ui.send_answer.component.Loading
import presentation.ui.send_answer.component.answer_field.sku_bool_select.SkuPickerBottomSheet
import presentation.ui.task_description.task_description_screen.ImageViewer

import ui_component.dialog.MyDatePickerDialog
import ui_component.dialog.StubDialog

import util.extension.compressImage
import util.extension.getFileAsString
import util.extension.getFileName

/**
 * Stateless apart from the stub flag and the interaction source; everything else, including which
 * overlay is open, comes from component.state, so closing or opening anything means calling the
 * component.
 */
@Composable
fun SendAnswerScreen(
    modifier: Modifier = Modifier,
    component: SendAnswerComponent,
) {
    // Callbacks below capture this State object and read state.value when they run, so they see
    // the state current at click time, not at composition time.
    val state = component.state.collectAsState()
    val context = LocalContext.current
    val showStub = remember { mutableStateOf(false) }
    val manager = LocalFocusManager.current
    // Remembered so the same source survives recomposition; with indication null, tapping empty
    // space shows no ripple and only clears focus, which hides the keyboard.
    val source = remember { MutableInteractionSource() }

    // Box lets the overlays below draw on top of the column; imePadding and navigationBarsPadding
    // keep the content clear of the keyboard and system bar.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = source,
                indication = null,
            ) { manager.clearFocus() }
            .imePadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier
                .fillMaxHeight()
                .padding(horizontal = 16.dp)
                .verticalScroll(
                    rememberScrollState()
                ),
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier.height(40.dp))
            // Title depends only on screen mode: ExistentAnswerMode gets answer_details, any other
            // mode gets answer.
            AppBarWithBackButton(
                navigateBack = { component.onBackClick() },
                title =
                    if (state.value.screenMode == SendAnswerScreenMode.ExistentAnswerMode)
                        stringResource(R.string.answer_details)
                    else
                        stringResource(R.string.answer)
            )
            Spacer(modifier.height(12.dp))

            // Initial draws nothing; Error's positive button leaves the screen through
            // onBackClick, the same as the app bar's back arrow.
            when (val screenState = state.value.screenState) {
                is SendAnswerStore.State.ScreenState.Initial -> Initial()
                is SendAnswerStore.State.ScreenState.Loading -> Loading()
                is SendAnswerStore.State.ScreenState.Loaded -> Loaded(
                    modifier = modifier,
                    component = component,
                )

                is SendAnswerStore.State.ScreenState.Error -> Error(
                    isNetworkError = screenState.isNetworkError,
                    positiveButtonClickListener = { component.onBackClick() }
                )
            }

            // The save button exists only while editingEnabled is true; otherwise the column ends
            // after the state content.
            if (state.value.editingEnabled) {
                Spacer(modifier.weight(1f))
                // Enabled when any of four cases holds: attachments filled and no field marked
                // unfilled; no field marked unfilled and no field setting of type "attach";
                // existing-answer mode with edited attachments; or any field edited, in any mode.
                // An empty isFieldsFilled map counts as all filled, since containsValue(false) is
                // false. Example: new answer, isFieldsFilled = {1: true}, an "attach" field
                // present but no attachment and nothing edited: all four cases fail, so the button
                // stays disabled.
                TextButton(
                    onClick = { component.onSaveAnswerClick() },
                    modifier = modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth(),
                    enabled =
                        (state.value.saveAnswerButtonState.isAttachmentFilled
                                && !state.value.saveAnswerButtonState.isFieldsFilled.containsValue(false))
                                || (!state.value.saveAnswerButtonState.isFieldsFilled.containsValue(false)
                                && state.value.taskDetails.fieldSettings.none { it.type == "attach" })
                                || (state.value.screenMode == SendAnswerScreenMode.ExistentAnswerMode
                                && state.value.saveEditedAnswerButtonState.isAttachmentsEdited)
                                || state.value.saveEditedAnswerButtonState.isFieldsEdited,
                    colors = ButtonColors(
                        containerColor = MaterialTheme.colorScheme.surfaceContainer,
                        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                        disabledContentColor = MaterialTheme.colorScheme.surfaceContainerLow
                    ),
                    content = { Text(stringResource(R.string.save)) }
                )
            }
        }

        // Both a denied permission and the close button call onAddPhotoClick with field order 0.
        if (state.value.openCamera) {
            CameraPermission(
                onPermissionDenied = { component.onAddPhotoClick(fieldOrder = 0) }
            ) {
                // Each photo is compressed and read as a string for upload, while the original uri
                // is kept in ImageData as well.
                CameraScreen(
                    closeCamera = { component.onAddPhotoClick(fieldOrder = 0) },
                    onFlashClick = { component.onCameraFlashClick() },
                    isFlashEnabled = state.value.isFlashEnabled,
                    onPhotoTaken = {
                        component.onTakePhoto(
                            ImageData(
                                fileData = it.uri.compressImage(context).getFileAsString(context),
                                fileName = it.uri.getFileName(context),
                                fileUri = it.uri
                            )
                        )
                    },
                )
            }
        }

        // The target field, type and index come from datePickerState, read before
        // onDatePickerClick is called to close the dialog. Dismissing only closes it and records
        // no date.
        if (state.value.datePickerState.showDatePicker) {
            MyDatePickerDialog(
                onDateSelected = { selectedDate ->
                    component.onDateSelected(
                        selectedDate,
                        fieldToAnswer = state.value.datePickerState.fieldToAnswer,
                        fieldType = state.value.datePickerState.fieldType,
                        itemIndex = state.value.datePickerState.itemIndex,
                    )
                    component.onDatePickerClick()
                }, onDismiss = { component.onDatePickerClick() }
            )
        }

        // Both dismissing and picking an item call onSkuPickerClick(true). On a pick,
        // onSkuSelected first receives the field, type and index held in skuPickerState.
        if (state.value.skuPickerState.showSkuPicker) {
            SkuPickerBottomSheet(
                component = component,
                isSkuPicker = state.value.skuPickerState.isSkuPicker,
                onDismiss = { component.onSkuPickerClick(true) },
                onSkuSelected = {
                    component.onSkuSelected(
                        sku = it,
                        fieldToAnswer = state.value.skuPickerState.fieldToAnswer,
                        fieldType = state.value.skuPickerState.fieldType,
                        itemIndex = state.value.skuPickerState.itemIndex,
                    )
                    component.onSkuPickerClick(true)
                }
            )
        }

        // Purely local UI state: dismissing resets the flag without any component call.
        if (showStub.value) {
            StubDialog(
                onDismiss = { showStub.value = false }
            )
        }

        // Each scan is reported twice: once as a barcode result and once as the field's text
        // value, both for the same field, type and index. The scanner is then closed through
        // onScanBarcodeClick. isSerialNumberScanner limits it to one code per opening.
        if (state.value.barcodeScannerState.showBarcodeScanner) {
            // Denying the camera permission closes the scanner the same way its close button does.
            CameraPermission(
                onPermissionDenied = { component.onScanBarcodeClick() }
            ) {
                // Receipt scanning and the empty-barcodes dialog are switched off here: their
                // callbacks do nothing, the dialog flag is fixed to false and the result status
                // stays Default. The torch follows barcodeScannerState.
                BarcodeScanScreen(
                    onScannedResultReceived = {
                        component.onBarcodeScanned(
                            serialNumber = it,
                            fieldToAnswer = state.value.barcodeScannerState.fieldToAnswer,
                            fieldType = state.value.barcodeScannerState.fieldType,
                            itemIndex = state.value.barcodeScannerState.itemIndex,
                        )
                        component.onStringFieldTextChange(
                            text = it,
                            fieldToAnswer = state.value.barcodeScannerState.fieldToAnswer,
                            fieldType = state.value.barcodeScannerState.fieldType,
                            itemIndex = state.value.barcodeScannerState.itemIndex,
                        )
                        component.onScanBarcodeClick()
                    },
                    onEmptyBarcodesDialogVisibility = {},
                    onCloseClick = { component.onScanBarcodeClick() },
                    onTorchEnabledChanged = { component.onScannerTorchClick() },
                    onAddReceiptScanClick = {},
                    onDismissDialog = { component.onScanBarcodeClick() },
                    torchEnabled = state.value.barcodeScannerState.torchEnabled,
                    isShowEmptyBarcodesDialog = false,
                    resultStatus = UiResultStatus.Default,
                    isSerialNumberScanner = true
                )
            }
        }

        // Opens at initialImageIndex within currentImageList. Each item is shown from its fileUri
        // turned into a string, not from the encoded fileData.
        if (state.value.showImageViewer) {
            ImageViewer(
                imageList = state.value.currentImageList,
                initialImageIndex = state.value.initialImageIndex,
                onCloseImageViewer = { component.onCloseImageViewer() },
                filePath = { actualItem -> actualItem.fileUri.toString() },
            )
        }
    }
}

/**
 * Draws nothing, so in the Initial state the column holds only the app bar and, when editing is
 * enabled, the save button.
 */
@Composable
private fun Initial() {

}
