/*
 * Wraps a CameraX PreviewView in Compose so the camera preview from the given controller fills the
 * whole screen. Other content can then be layered over it.
 */
package base.barcode_scanner.component

import android.view.ViewGroup
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun QrCodeView(
    lifecycleCameraController: LifecycleCameraController
) {
    Box(
        modifier = Modifier.fillMaxSize()

    ) {
        AndroidView(
            factory = {
                PreviewView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Black shows behind the preview until camera frames arrive.
                    setBackgroundColor(Color.Black.toArgb())
                    // Scales the preview to cover the view and crops whatever overflows, keeping
                    // it centered.
                    scaleType = PreviewView.ScaleType.FILL_CENTER
                    // COMPATIBLE mode renders through a TextureView, which behaves like a normal
                    // view when composed with overlays.
                    implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                    // The factory runs only when the view is created, so this controller is
                    // attached once.
                    controller = lifecycleCameraController
                }

            },
            modifier = Modifier.fillMaxSize(),
        )


    }


}
