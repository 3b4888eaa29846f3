/*
 * A Compose camera screen built on a CameraX LifecycleCameraController. It shows a live preview,
 * saves shutter captures as JPEGs in MediaStore, and can also take an image from the system photo
 * picker. Either way, the result reaches the caller through onPhotoTaken as a ComplaintFileModel
 * holding the URI, its size and the MIME type the content resolver reports. The caller owns the
 * flash flag and the too-large-file dialog flag; the screen only reports taps back through
 * callbacks. A shutter press shows a spinner until the capture callback ends the screen through
 * closeCamera.
 */
package base.support.camera

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import base.BaseDialog
import base.support.model.ComplaintFileModel
import com.example.ui_core.R
import java.text.SimpleDateFormat
import java.util.Locale
import theme.primaryLight
import util.extension.getImageSizeInMb

/**
 * MIME type written into the MediaStore row for captured photos. The format handed to onPhotoTaken
 * is read back from the content resolver, not taken from this constant.
 */
private const val CONTENT_FORMAT = "image/jpeg"
/**
 * The millisecond field keeps names of captures taken within the same second distinct.
 */
private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
private const val SAVE_IMAGE_PATH = "Pictures/ExampleApp"
/**
 * Limit in megabytes, checked inclusively and only against gallery picks. For example, 20.0 is
 * accepted and 20.1 goes to onTooLargeFile. Camera captures never pass through this check.
 */
private const val MAX_FILE_SIZE = 20.0

@Composable
fun CameraScreen(
    modifier: Modifier = Modifier,
    showTooLargeFileDialog: Boolean = false,
    closeCamera: () -> Unit,
    isFlashEnabled: Boolean,
    onFlashClick: () -> Unit,
    onPhotoTaken: (ComplaintFileModel) -> Unit,
    onTooLargeFileDialogClick: () -> Unit = {},
    onTooLargeFile: () -> Unit = {}
) {
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    // Set true when the shutter is pressed. Both capture callbacks end by calling closeCamera
    // instead of setting it back to false.
    var showProgress by remember {
        mutableStateOf(false)
    }
    // remember keeps one controller across recompositions. The apply block runs on every
    // recomposition, so each change of isFlashEnabled from the parent is pushed to the capture
    // flash mode.
    val controller = remember {
        LifecycleCameraController(context)
    }.apply {
        setImageCaptureFlashMode(
            if (isFlashEnabled) {
                ImageCapture.FLASH_MODE_ON
            } else {
                ImageCapture.FLASH_MODE_OFF
            }
        )
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Ties the camera's start and stop to the current lifecycle owner, so the preview runs only
    // while that owner is active.
    controller.bindToLifecycle(lifecycleOwner)

    // The picker returns a null URI when the user cancels, and that case is ignored.
    val imagePicker = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            val sizeInMb = uri.getImageSizeInMb(context)
            if (sizeInMb <= MAX_FILE_SIZE) {
                // getType can return null, and toString then yields the text "null" as the format.
                val format = context.contentResolver.getType(uri).toString()
                onPhotoTaken(ComplaintFileModel(uri, sizeInMb, format))
                // Only an accepted pick closes the camera. An oversized pick leaves it open so the
                // caller can raise the dialog through showTooLargeFileDialog.
                closeCamera()
            } else {
                onTooLargeFile()
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            // Swallows taps so they don't reach whatever lies beneath the camera screen
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {}
            )
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) gives the preview all the height the bottom bar does not use.
            CameraPreview(
                modifier = modifier.weight(1f),
                controller = controller
            )
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.Black)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_gallery),
                    contentDescription = null,
                    modifier = modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 40.dp)
                        .clickable {
                            imagePicker.launch(
                                PickVisualMediaRequest(ImageOnly)
                            )
                        },
                    tint = primaryLight
                )

                // Shutter button. It turns on the spinner and hands capture to takePhoto, which
                // reports a URI and size. Those are wrapped here with the resolver's MIME type.
                IconButton(
                    onClick = {
                        showProgress = true
                        takePhoto(
                            controller = controller,
                            context = context,
                            closeCamera = closeCamera,
                            onPhotoTaken = { uri, size ->
                                val format = context.contentResolver.getType(uri).toString()
                                onPhotoTaken(ComplaintFileModel(uri, size, format))
                            }
                        )
                    },
                    modifier = modifier
                        .padding(vertical = 20.dp)
                        .size(60.dp)
                        .align(Alignment.Center)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_photo_capture),
                        contentDescription = null,
                        tint = primaryLight,
                        modifier = Modifier.size(60.dp)
                    )
                }
            }
        }
        // Declared after the Column inside the same Box, so these buttons float over the top of
        // the preview. statusBarsPadding keeps them clear of the status bar.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            IconButton(
                onClick = { closeCamera() },
                modifier = modifier.size(80.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close_round),
                    contentDescription = null,
                    modifier = modifier
                        .clip(CircleShape),
                    tint = primaryLight
                )
            }

            IconButton(
                onClick = { onFlashClick() },
                modifier = modifier.size(80.dp)
            ) {
                Icon(
                    painter = if (isFlashEnabled) {
                        painterResource(R.drawable.ic_flash_enabled)
                    } else {
                        painterResource(R.drawable.ic_flash_disabled)
                    },
                    contentDescription = null,
                    modifier = modifier,
                    tint = primaryLight
                )
            }
        }
        // The caller decides when the dialog shows. Its button reports back through
        // onTooLargeFileDialogClick so the caller can clear the flag.
        if (showTooLargeFileDialog) {
            BaseDialog(
                "",
                dialogDescription = stringResource(R.string.file_larger_20),
                confirmButtonTitle = "\u041e\u041a",
                positiveButtonClickListener = { onTooLargeFileDialogClick() }
            )
        }
    }

    // Placed after the root Box, so the spinner draws above the preview and every control.
    if (showProgress) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = primaryLight
            )
        }
    }
    // A back press closes the camera in place of the default back navigation.
    BackHandler(enabled = true, onBack = { closeCamera() })
}

/**
 * Saves one capture into the shared images collection. Results come back on the main thread, so
 * the callbacks can show a Toast and call UI callbacks directly.
 */
private fun takePhoto(
    controller: LifecycleCameraController,
    context: Context,
    closeCamera: () -> Unit,
    onPhotoTaken: (Uri, Double) -> Unit
) {
    // Locale.US keeps the digits in the file name in ASCII whatever the device locale.
    val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis())
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, CONTENT_FORMAT)
        // The photo goes into a relative folder under shared storage, not into app-private files.
        put(MediaStore.Images.Media.RELATIVE_PATH, SAVE_IMAGE_PATH)
    }

    // Building from the resolver, the collection URI and these values makes CameraX insert a new
    // image row and write the JPEG into it.
    val outputFileOptions = ImageCapture.OutputFileOptions
        .Builder(
            context.contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        .build()

    controller.takePicture(
        outputFileOptions,
        ContextCompat.getMainExecutor(context),
        object : ImageCapture.OnImageSavedCallback {
            // On failure the user sees the exception message in a short Toast, onPhotoTaken is
            // never called, and the camera closes.
            override fun onError(exception: ImageCaptureException) {
                Toast.makeText(
                    context,
                    "Photo capture failed: ${exception.message}",
                    Toast.LENGTH_SHORT
                ).show()
                closeCamera()
            }

            // Only a non-null savedUri is passed on, with its size measured by the same extension
            // used for gallery picks. The camera closes in both cases.
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                if (output.savedUri != null) {
                    output.savedUri?.let { onPhotoTaken(it, it.getImageSizeInMb(context)) }
                }
                closeCamera()
            }
        }
    )
}
