package base.support.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.example.ui_core.R

/**
 * Shows [content] (a camera or scanner screen) only while the app may use the camera.
 *
 * When the permission is already granted, [content] shows at once. Otherwise the system asks for
 * it once, when this enters composition: a grant shows [content]; a refusal shows a toast
 * ("Для сканирования нужен доступ к камере") and calls [onPermissionDenied], whose job is to
 * close the camera (clear the flag that shows this).
 */
@Composable
fun CameraPermission(
    onPermissionDenied: () -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val currentOnPermissionDenied by rememberUpdatedState(onPermissionDenied)
    var granted by remember { mutableStateOf(context.hasCameraPermission()) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        granted = isGranted
        if (!isGranted) {
            Toast.makeText(context, R.string.needed_camera_access, Toast.LENGTH_SHORT).show()
            currentOnPermissionDenied()
        }
    }
    if (granted) {
        content()
    } else {
        LaunchedEffect(Unit) {
            launcher.launch(Manifest.permission.CAMERA)
        }
    }
}

private fun Context.hasCameraPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
