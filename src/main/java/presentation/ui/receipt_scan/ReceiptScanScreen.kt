/*
 * Scans receipts with the live back camera, or with a gallery image that the component crops
 * first. Camera frames go from an image analyzer to processCameraBarcodes. A gallery pick goes to
 * the component for cropping, and the cropped bitmap comes back through state to loadImageAndScan.
 * Both paths pass the decoded text to one callback, which sends it to QR checking or to
 * serial-number handling depending on isQrCode. Component state drives camera binding, the torch,
 * the dialogs and the result status, and the camera is unbound while isProcess is true.
 */
package presentation.ui.receipt_scan

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.mlkit.vision.common.InputImage
import presentation.decompose.receipt_scan.component.QrCodeScanComponent
import presentation.ui.common.EmptyBarcodesDialog
import presentation.ui.common.ReceiptProcessingResultStatus
import presentation.ui.common.ServiceIsUnavailableDialog
import presentation.ui.receipt_scan.component.ReceiptScanBlock
import presentation.util.loadImageAndScan
import presentation.util.processCameraBarcodes
import presentation.util.isDefaultCropImage

@Suppress("LongMethod")
@Composable
fun ReceiptScanScreen(
    component: QrCodeScanComponent,
    isQrCode: Boolean,
) {
    val uiState by component.state.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val systemUiController = rememberSystemUiController()

    // Keyed on isQrCode, so a new routing lambda is built only when the scan mode changes, not on
    // every recomposition.
    val checkResult = remember(isQrCode) {
        { result: String ->
            if (isQrCode) {
                component.checkQrResult(result)
            } else {
                component.serialNumberResult(result)
            }
        }
    }

    // GetContent yields null when the picker is cancelled, so only a chosen image reaches the crop
    // step, with its URI passed as a string.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
            if (uri != null) {
                component.onNavigateCrop(uri.toString())
            }
        }
    // Read from the system once when first remembered; after that it changes only through the
    // permission launcher's result.
    var hasCamPermission by remember { // check if camera permission is granted
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED,
        )
    }
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            hasCamPermission = granted
        },
    )

    val cameraController: LifecycleCameraController = remember { LifecycleCameraController(context) }
    // Binding during composition whenever processing is off means the camera is attached from the
    // first frame, before the effects below run.
    if (!uiState.isProcess) {
        cameraController.bindToLifecycle(lifecycleOwner)
    }
    
    // Runs on every recomposition, which keeps the navigation bar black with light icons while
    // this screen is shown.
    systemUiController.setNavigationBarColor(
        Color.Black,
        darkIcons = false,
    )

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        ReceiptScanBlock(
            hasCamPermission = rememberUpdatedState(hasCamPermission),
            lifecycleCameraController = cameraController,
            closeOnClick = { component.onCloseClick(isQrCode) },
            closeOnFlashlight = { component.onTorchEnabledChanged(!uiState.torchEnabled) },
            openGalleryClick = {
                galleryLauncher.launch("image/*")
            },
            addReceiptScanClick = component::onAddReceiptScanClick,
            isFlashlight = rememberUpdatedState(uiState.torchEnabled),
            isQrCode = isQrCode,
        )
    }

    if (uiState.isShowEmptyBarcodesDialog) {
        // Dismissing the dialog clears the component flag, so the dialog leaves on the next
        // recomposition.
        EmptyBarcodesDialog {
            component.onEmptyBarcodesDialogShown(false)
        }
    }

    if (uiState.isServiceIsUnavailableDialog) {
        // Cleared the same way as the empty-barcodes dialog, through its own component flag.
        ServiceIsUnavailableDialog {
            component.onServiceIsUnavailableDialogShown(false)
        }
    }

    // The flag is cleared right after the scan is started, so the next recomposition does not scan
    // the same cropped image again. The loader shows while the cropped image is decoded and checked.
    if (uiState.cropImage.isDefaultCropImage().not() && uiState.cropImageIsProcess) {
        component.startLoading()
        loadImageAndScan(
            bitmap = uiState.cropImage,
            emptyBarcodes = { component.onEmptyBarcodesDialogShown(true) },
            result = checkResult,
        )
        component.onCropImageProcessChange(false)
    }

    // rememberUpdatedState passes a stable holder whose value follows the latest resultStatus.
    ReceiptProcessingResultStatus(
        resultStatus = rememberUpdatedState(uiState.resultStatus),
        dialogCallback = component::onDismissDialog,
    )

    // SideEffect runs after each committed composition, so the hardware torch follows torchEnabled
    // whenever the state changes, including toggles from the flashlight button.
    SideEffect {
        cameraController.enableTorch(uiState.torchEnabled)
    }

    LaunchedEffect(Unit) {
        // snapshotFlow emits only when isProcess changes to a different value. True unbinds the
        // camera so no frames are analysed while a result is being handled, and false binds it
        // again.
        snapshotFlow { uiState.isProcess }
            .collect { isProcess ->
                if (isProcess) {
                    cameraController.unbind()
                } else {
                    cameraController.bindToLifecycle(lifecycleOwner)
                }
            }
    }

    LaunchedEffect(Unit) {
        // Requested on first composition even if permission is already granted; the outcome lands
        // in hasCamPermission.
        cameraLauncher.launch(Manifest.permission.CAMERA)
        cameraController.setCameraSelector(CameraSelector.DEFAULT_BACK_CAMERA)

        // The analyzer runs on the main thread. The frame's rotation is passed to InputImage so
        // barcodes are read in the frame's upright orientation, and the proxy goes along to
        // processCameraBarcodes.
        cameraController.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(context),
            { imageProxy ->
                imageProxy.image?.let { image ->
                    val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
                    processCameraBarcodes(
                        result = checkResult,
                        image = inputImage,
                        imageProxy = imageProxy,
                    )
                }
            },
        )
    }
}
