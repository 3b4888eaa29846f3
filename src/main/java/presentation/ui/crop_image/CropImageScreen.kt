/*
 * Shows an image loaded from a URI, lets the user move and resize a crop frame over it, then hands
 * the cropped bitmap back to the component. A launched effect decodes the URI, and nothing is
 * drawn until that succeeds; a decode failure cancels the screen instead. Once the bitmap exists,
 * a second effect fits the image into the available canvas and sizes the first frame from the crop
 * option. Drag gestures read the current touch region from the component state to either move the
 * frame or resize it from a vertex. Accepting runs the crop on a coroutine and passes the result
 * to the component.
 */
package presentation.ui.crop_image

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch
import presentation.decompose.crop.component.CropImageComponent
import presentation.model.TouchRegion
import presentation.ui.crop_image.components.CropImageBottomContainer
import presentation.ui.crop_image.components.ImageCanvas
import presentation.ui.crop_image.components.ImageOverlay
import presentation.util.calculateCustomCropRect
import presentation.util.calculateImagePosition
import presentation.util.cropImage
import presentation.util.detectTouchRegion
import presentation.util.rememberCropState

@Composable
fun CropImageScreen(
    component: CropImageComponent,
    imageUri: Uri,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val uiState by component.state.collectAsState()
    val cropState = rememberCropState()
    val coroutineScope = rememberCoroutineScope()
    // Holds the decoded bitmap, and the whole crop UI is skipped while it is null, which covers
    // both a decode still running and a decode that failed.
    val imageBitmap = remember { mutableStateOf<ImageBitmap?>(null) }

    // Задаем цвет NavigationBar через Accompanist
    val systemUiController = rememberSystemUiController()
    // This call sits in the composable body rather than an effect, so the bar colour is applied
    // again on every recomposition.
    systemUiController.setNavigationBarColor(
        color = Color.Black,
        darkIcons = false, // Иконки светлые для темного фона
    )

    imageBitmap.value?.let { bitmap ->
        BoxWithConstraints(
            modifier = Modifier
                .pointerInput(Unit) {
                    // The gesture lambdas read uiState through its delegate, so they see the
                    // latest touch region even though pointerInput is keyed on Unit and never
                    // restarts. Drag start classifies the touch against the frame and stores the
                    // result in the component, and drag end resets it to Initial.
                    detectDragGestures(
                        onDragStart = { offset ->
                            val touchRegion = detectTouchRegion(
                                tapPosition = offset,
                                frameRect = cropState.frameRect,
                                tolerance = uiState.cropOption.minimumVertexDistance
                            )
                            component.onTouchRegionChange(touchRegion)
                        },
                        onDragEnd = {
                            component.onTouchRegionChange(TouchRegion.Initial)
                        },
                        onDrag = { pointerInputChange, dragAmount ->
                            if (uiState.touchRegion != TouchRegion.Initial) {
                                // With a tolerance of 24dp at density 2.75 (66px), a vertex drag
                                // is given a minimum vertex distance of 132px.
                                when (val touchRegion = uiState.touchRegion) {
                                    is TouchRegion.Inside -> {
                                        cropState.translateFrameRect(dragAmount)
                                    }

                                    is TouchRegion.Vertex -> {
                                        cropState.scaleFrameRect(
                                            point = touchRegion,
                                            amount = dragAmount,
                                            minimumVertexDistance = uiState.cropOption.minimumVertexDistance * 2
                                        )
                                    }

                                    // This branch is kept so the when covers every region,
                                    // although the check above already excludes Initial.
                                    TouchRegion.Initial -> {}
                                }
                            }
                            pointerInputChange.consume()
                        }
                    )
                },
        ) {
            // Keyed on Unit, this effect runs once, with the maximum constraints as the canvas
            // size, and a later size change does not recompute it. The image rect has to be set
            // first because the initial frame is derived from it.
            LaunchedEffect(Unit) {
                val canvasSize = Size(
                    width = constraints.maxWidth.toFloat(),
                    height = constraints.maxHeight.toFloat()
                )

                cropState.imageRect = calculateImagePosition(
                    bitmap = bitmap,
                    canvasSize = canvasSize,
                )

                // Инициализируем frameRect по размеру рамки из настроек
                val initialFrameSize = uiState.cropOption.frameSize
                cropState.frameRect = calculateCustomCropRect(
                    imageRect = cropState.imageRect,
                    percentageSize = initialFrameSize,
                    canvasSize = canvasSize
                )
            }

            ImageCanvas(
                bitmap = bitmap,
                offset = cropState.imageRect.topLeft,
                size = cropState.imageRect.size,
                modifier = Modifier.matchParentSize(),
            )

            // Рамка обрезки поверх изображения
            ImageOverlay(
                offset = cropState.frameRect.topLeft,
                size = cropState.frameRect.size,
                option = uiState.cropOption,
                modifier = Modifier.matchParentSize()
            )

            // Bottom-start alignment pins the cancel and accept bar to the bottom of the full-size
            // box, drawn above the canvas and overlay.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomStart,
            ) {
                CropImageBottomContainer(
                    onCancelClick = component::onCancelClick,
                    onAcceptClick = {
                        coroutineScope.launch {
                            // Both rects are read at click time, so the crop uses the frame as
                            // last dragged. The job runs in coroutineScope, which is cancelled if
                            // the screen leaves composition.
                            val croppedBitmap = cropImage(
                                bitmap = bitmap,
                                frameRect = cropState.frameRect,
                                imageRect = cropState.imageRect
                            )
                            component.onAcceptClick(croppedBitmap)
                        }
                    },
                )
            }
        }
    }

    // Keyed on imageUri, so a new URI is decoded again. The copy yields a mutable ARGB_8888 bitmap
    // whatever config the decoder chose, and the !! turns a null copy into an exception that
    // runCatching catches.
    LaunchedEffect(imageUri) {
        val bitmap = runCatching {
            val source = ImageDecoder.createSource(context.contentResolver, imageUri)

            ImageDecoder
                .decodeBitmap(source)
                .copy(Bitmap.Config.ARGB_8888, true)!!
                .asImageBitmap()
        }.getOrElse {
            // Any decode failure, such as an unreadable URI or an unsupported format, closes the
            // screen, so the bitmap is never set.
            component.onCancelClick()
            // Returning here leaves imageBitmap null, so the crop UI above never composes.
            return@LaunchedEffect
        }
        imageBitmap.value = bitmap
        // The vertex tolerance is sent only after a successful decode, as 24dp converted to pixels
        // with the current density.
        component.onMinimumVertexDistanceChange(with(density) { 24.dp.toPx() })
    }
}
