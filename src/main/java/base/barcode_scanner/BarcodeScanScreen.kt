/*
 * Shows a barcode scanner that reads codes from live back-camera frames or from an image picked in
 * the gallery, and reports each accepted value through onScannedResultReceived. Camera frames go
 * through ML Kit, then a pattern filter, then a three-entry buffer, so a value is reported only
 * after three reads in a row. Gallery images skip the filter and buffer, and an image with no
 * barcodes asks the caller to show the empty-data dialog. The caller owns torch, dialog and
 * result-status state and updates it from the callbacks.
 */
package base.barcode_scanner

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.ContextCompat
import base.BaseDialog
import base.barcode_scanner.component.ReceiptProcessingResultStatus
import base.barcode_scanner.component.ReceiptScanBlock
import base.barcode_scanner.model.UiResultStatus
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.io.IOException
import java.util.LinkedList
import kotlinx.coroutines.delay

private const val IMAGE_FORMAT = "image/*"
/**
 * Consecutive identical reads needed before a camera value is reported; reads A, A, B, A, A, A
 * fill the buffer as [A], [A,A], [A,A,B], [A,B,A], [B,A,A], [A,A,A], and only the last state
 * fires.
 */
private const val BARCODE_BUFFER_SIZE = 3

@Composable
fun BarcodeScanScreen(
    modifier: Modifier = Modifier,
    onScannedResultReceived: (barcode: String) -> Unit,
    onEmptyBarcodesDialogVisibility: (isVisible: Boolean) -> Unit,
    onCloseClick: () -> Unit,
    onTorchEnabledChanged: () -> Unit,
    onAddReceiptScanClick: () -> Unit,
    onDismissDialog: () -> Unit,
    torchEnabled: Boolean,
    isShowEmptyBarcodesDialog: Boolean,
    resultStatus: UiResultStatus,
    isSerialNumberScanner: Boolean,
) {
    val context = LocalContext.current
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { processUriBarcodes(onScannedResultReceived, { onEmptyBarcodesDialogVisibility(true) }, it, context) }
    }
    // The controller is remembered so recompositions reuse one camera instance; binding ties
    // camera start and stop to the current lifecycle owner.
    val controller = remember { LifecycleCameraController(context) }
    controller.bindToLifecycle(LocalLifecycleOwner.current)

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        ReceiptScanBlock(
            hasCamPermission = rememberUpdatedState(newValue = true),
            lifecycleCameraController = controller,
            closeOnClick = onCloseClick,
            closeOnFlashlight = onTorchEnabledChanged,
            openGalleryClick = { galleryLauncher.launch(IMAGE_FORMAT) },
            addReceiptScanClick = onAddReceiptScanClick,
            isFlashlight = rememberUpdatedState(newValue = torchEnabled),
            isSerialNumberScanner = isSerialNumberScanner
        )
    }

    if (isShowEmptyBarcodesDialog) {
        BaseDialog(
            dialogTitle = "Нет данных",
            dialogDescription = "Данные не обнаружены",
            confirmButtonTitle = "ОК",
            positiveButtonClickListener = { onEmptyBarcodesDialogVisibility(false) }
        )
    }
    ReceiptProcessingResultStatus(
        resultStatus = rememberUpdatedState(newValue = resultStatus),
        dialogCallback = { onDismissDialog() }
    )
    // Runs after every successful composition, so the camera torch follows torchEnabled whenever
    // the caller changes it.
    SideEffect { controller.enableTorch(torchEnabled) }

    // Keyed on Unit, so the analyzer is installed once while this screen stays in composition,
    // after a random wait of 0 to 1000 ms.
    LaunchedEffect(Unit) {
        delay((0L..1000L).random())
        // Created here so its contents persist across frames; it is touched only from the main
        // executor the analyzer runs on.
        val barcodeBuffer = LinkedList<String>()
        controller.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        controller.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
            imageProxy.image?.let {
                // A barcode is reported only after the same value was read several times in a row
                val onBarcodeCallback: (String) -> Unit = { barcode ->
                    if (barcodeBuffer.size < BARCODE_BUFFER_SIZE) {
                        barcodeBuffer.add(barcode)
                    } else {
                        barcodeBuffer.removeFirst()
                        barcodeBuffer.add(barcode)
                    }
                    if (barcodeBuffer.all { it == barcodeBuffer.first() } && barcodeBuffer.size == BARCODE_BUFFER_SIZE) {
                        onScannedResultReceived(barcode)
                        // After a report, the same code needs three fresh reads before it is
                        // reported again.
                        barcodeBuffer.clear()
                    }
                }
                val inputImage = InputImage.fromMediaImage(it, imageProxy.imageInfo.rotationDegrees)
                processCameraBarcodes(onBarcodeCallback, inputImage, imageProxy)
            }
        }
    }
}

private fun processCameraBarcodes(
    result: (String) -> Unit,
    image: InputImage,
    imageProxy: ImageProxy
) {
    // A new scanner client is made for each frame; closing the frame on completion lets CameraX
    // deliver the next frame for analysis.
    val bcScanner = BarcodeScanning.getClient()
    bcScanner.process(image).addOnFailureListener { it.printStackTrace() }
        .addOnCompleteListener { imageProxy.close(); bcScanner.close() }.addOnSuccessListener { barcodes ->
            for (barcode in barcodes) {
                // The camera path validates displayValue, while the gallery path reports rawValue
                // unfiltered.
                barcode.displayValue?.let { validateSerialNumber(barcode = barcode.displayValue.orEmpty(), onBarcodeValid = result) }
            }
        }
}

private fun processUriBarcodes(
    result: (String) -> Unit,
    emptyBarcodes: () -> Unit,
    uri: Uri,
    context: Context
) {
    // If the file cannot be read, the method returns without reporting anything or showing the
    // empty-data dialog.
    val image = try {
        InputImage.fromFilePath(context, uri)
    } catch (e: IOException) {
        e.printStackTrace()
        return
    }
    val bcScanner = BarcodeScanning.getClient()
    bcScanner.process(image).addOnSuccessListener { barcodes ->
        if (barcodes.isNotEmpty()) {
            barcodes.forEach {
                it.rawValue?.let { raw -> result(raw) }
            }
        } else {
            emptyBarcodes()
        }
    }.addOnFailureListener { it.printStackTrace() }.addOnCompleteListener { bcScanner.close() }
}

private fun validateSerialNumber(
    barcode: String,
    onBarcodeValid: (String) -> Unit
) {
    // Matches an uppercase Latin letter with a digit after it, a digit with such a letter after
    // it, a backslash, or a hyphen anywhere, so "AB12" and "12-34" pass while "12345" is dropped.
    val format = """.*([A-Z].*\d|\d.*[A-Z]|\\|-).*""".toRegex()
    if (format.matches(barcode)) onBarcodeValid(barcode)
}
