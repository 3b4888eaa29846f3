/*
 * Shows a live camera preview inside Compose by wrapping CameraX's PreviewView in an AndroidView
 * that fills its parent. The preview's frames come from the LifecycleCameraController passed in,
 * which is attached to the view when it is created.
 */
package presentation.ui.receipt_scan.component

import android.view.ViewGroup
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun QrCodeView(
    lifecycleCameraController: LifecycleCameraController,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory runs only when the view is first created, so the controller is attached once
        // rather than on every recomposition.
        AndroidView(
            factory = { context ->
                PreviewView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Black shows through wherever no camera frame is drawn, such as before the
                    // first frame arrives.
                    setBackgroundColor(Color.Black.toArgb())
                    // FILL_CENTER scales the frames to cover the whole view while keeping their
                    // aspect ratio, cropping the overflow evenly.
                    scaleType = PreviewView.ScaleType.FILL_CENTER
                    // COMPATIBLE renders through a TextureView, which composites more reliably
                    // under the Compose content layered above it.
                    implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                }.also { previewView ->
                    previewView.controller = lifecycleCameraController
                }
            },

            modifier = Modifier.fillMaxSize()
        )
    }
}
